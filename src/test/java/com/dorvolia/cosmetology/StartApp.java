package com.dorvolia.cosmetology;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvolia.cosmetology.activity.MainActivity;
import com.dorvolia.cosmetology.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the launcher does, under Robolectric as the host, and prints what the screen
 * shows. Left out of the normal test run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class StartApp {

    @Test
    public void start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("== " + text(main, R.id.toolbar_caption) + " ==");
        TextView badge = main.findViewById(R.id.toolbar_notification_count);
        if (badge.getVisibility() == View.VISIBLE) System.out.println("(badge " + badge.getText() + ")");
        RecyclerView exams = main.findViewById(R.id.exams_recycler_view);
        for (int i = 0; i < exams.getChildCount(); i++) {
            View row = exams.getChildAt(i);
            System.out.println(text(row, R.id.row_exams_name) + " | " + text(row, R.id.row_exams_description)
                    + " | " + text(row, R.id.row_exams_price));
        }
    }

    private static CharSequence text(Object parent, int id) {
        View view = parent instanceof View ? ((View) parent).findViewById(id) : ((MainActivity) parent).findViewById(id);
        return ((TextView) view).getText();
    }
}
