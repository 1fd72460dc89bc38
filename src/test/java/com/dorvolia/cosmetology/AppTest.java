package com.dorvolia.cosmetology;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.dorvolia.cosmetology.activity.MainActivity;
import com.dorvolia.cosmetology.activity.SplashActivity;
import com.dorvolia.cosmetology.service.DataStore;

import com.dorvolia.cosmetology.model.databaseModel.Answer;

import java.lang.reflect.Field;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the launcher does and drives its screens. Singletons that outlive one test's
 * application are cleared before each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public abstract class AppTest {

    protected MainActivity main;
    private ActivityController<MainActivity> mainController;

    @Before
    public void clearSingletons() throws Exception {
        reset(DataStore.class, "instance");
        reset(EventBus.class, "defaultInstance");
        BillingClient.resetForTest();
    }

    @After
    public void settle() {
        idle();
    }

    private static void reset(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * Launcher intent, or the given one, into SplashActivity, then on into MainActivity. A
     * MainActivity from an earlier launch is destroyed first.
     */
    protected MainActivity launch(Intent intent) {
        if (mainController != null) mainController.pause().stop().destroy();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        mainController = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        main = mainController.get();
        idle();
        return main;
    }

    protected MainActivity launch() {
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected void click(int id) {
        click(main.findViewById(id));
    }

    protected String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The row at the position of the recycler view with the id. */
    protected View row(int recyclerId, int position) {
        RecyclerView recyclerView = main.findViewById(recyclerId);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the drawer with the toolbar's menu button and taps the drawer's row at the position. */
    protected void drawerRow(int position) {
        click(R.id.toolbar_menu);
        click(row(R.id.navigation_recycler_view, position));
    }

    protected View examRow(int position) {
        return row(R.id.exams_recycler_view, position);
    }

    /** Taps the first answer on the exam's page at the position that is right, or wrong. */
    protected TextView answer(int examId, int position, boolean right) {
        List<Answer> answers = DataStore.getInstance().getQuestionsForExams(examId).get(position).getAnswers();
        for (int i = 0; i < ANSWER_IDS.length; i++) {
            if (answers.get(i).isCorrectAnswer() == right) {
                TextView view = row(R.id.question_recycler_view, position).findViewById(ANSWER_IDS[i]);
                click(view);
                return view;
            }
        }
        throw new AssertionError("no such answer");
    }

    protected static final int[] ANSWER_IDS = {R.id.answer_first_text_view, R.id.answer_second_text_view,
            R.id.answer_third_text_view, R.id.answer_fourth_text_view};

    protected static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    protected int color(int id) {
        return main.getResources().getColor(id);
    }

    /** Opens the exam in the row, taps the answers given (right or wrong, one a page) and Done. */
    protected void takeExam(int examRow, int examId, boolean... rightAnswers) {
        click(examRow(examRow));
        for (int position = 0; position < rightAnswers.length; position++) {
            if (position > 0) click(R.id.question_next_text_view);
            answer(examId, position, rightAnswers[position]);
        }
        click(R.id.question_done_text_view);
    }

    protected static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    protected boolean logged(String event) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Localytics")) {
            if (item.msg.equals(event)) return true;
        }
        return false;
    }

    protected boolean shown(int id) {
        return main.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
