package com.dorvolia.cosmetology;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;

/**
 * Starts the app as the launcher does, under Robolectric as the host, and prints what the screen
 * shows. Left out of the normal test run: mvn test -Dtest=StartApp
 */
public class StartApp extends AppTest {

    @Test
    public void start() {
        launch();

        System.out.println("== " + text(R.id.toolbar_caption) + " ==");
        if (shown(R.id.toolbar_notification_count)) {
            System.out.println("(badge " + text(R.id.toolbar_notification_count) + ")");
        }
        RecyclerView exams = main.findViewById(R.id.exams_recycler_view);
        for (int i = 0; i < exams.getChildCount(); i++) {
            View row = exams.getChildAt(i);
            System.out.println(text(row, R.id.row_exams_name) + " | " + text(row, R.id.row_exams_description)
                    + " | " + text(row, R.id.row_exams_price));
        }
    }
}
