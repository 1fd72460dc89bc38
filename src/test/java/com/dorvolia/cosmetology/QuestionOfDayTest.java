/*
 * Checks the Question of the Day screen, its daily notification job, its on and off settings, and
 * the clock arithmetic behind both. The question is chosen by QuestionOfTheDayManager and fetched
 * from DataStore; the notification job is scheduled as an alarm targeting NotificationJobService.
 * Tests that change the default time zone count on restoreTimeZone, since TimeZone.setDefault
 * holds for the whole JVM and would leak into later tests.
 */
package com.dorvolia.cosmetology;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvolia.cosmetology.fragment.instance.QuestionOfDay;
import com.dorvolia.cosmetology.model.databaseModel.Question;
import com.dorvolia.cosmetology.service.DataStore;
import com.dorvolia.cosmetology.service.NotificationJobService;
import com.dorvolia.cosmetology.util.Util;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class QuestionOfDayTest extends AppTest {

    /**
     * Read when the test instance is made, before any test changes the default zone.
     */
    private final TimeZone timeZone = TimeZone.getDefault();

    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(timeZone);
    }

    @Test
    public void drawerOpensTodaysQuestionWithItsAnswersAndExplanation() {
        launch();
        drawerRow(1);

        Question question = DataStore.getInstance().getQuestionById(
                QuestionOfTheDayManager.getInstance().getQuestionOfTheDayId());
        assertEquals("Question of the Day", text(R.id.toolbar_caption));
        // This screen shows the settings button and hides share and the notification count.
        assertTrue(shown(R.id.toolbar_settings));
        assertFalse(shown(R.id.toolbar_share));
        assertFalse(shown(R.id.toolbar_notification_count));
        assertEquals("Chapter: " + question.getSubject(), text(R.id.question_chapter_text_view));
        assertEquals(question.getQuestion(), text(R.id.question_text_view));
        // All four answers are tapped in turn, and each keeps its own color: green if right, red
        // if wrong.
        for (int i = 0; i < 4; i++) {
            TextView answer = main.findViewById(ANSWER_IDS[i]);
            click(answer);
            boolean right = question.getAnswers().get(i).isCorrectAnswer();
            assertEquals(color(right ? R.color.colorGreen : R.color.colorRed), background(answer));
        }
        click(R.id.explanation_button);
        assertEquals(question.getExplanation(), dialogMessage());

        click(R.id.more_exams);
        assertEquals("Exams", text(R.id.toolbar_caption));
    }

    @Test
    public void theJobShowsTheNotificationWhenEnabledAndSchedulesTheNextDay() {
        launch();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
        // Launch schedules one alarm at now plus the time until the next notification, allowed 5
        // seconds of drift between the two clock reads.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        long expected = System.currentTimeMillis() + Util.getTimeUntilNextNotification();
        assertTrue(Math.abs(alarm.getTriggerAtMs() - expected) < TimeUnit.SECONDS.toMillis(5));
        Intent job = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(NotificationJobService.class.getName(), job.getComponent().getClassName());
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);

        // With the count cleared and NOTIFICATION_KEY off by default, the job posts nothing but
        // puts "1" back on the toolbar.
        main.removeToolbarNotificationCount();
        Robolectric.buildService(NotificationJobService.class, job).create().startCommand(0, 1);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        assertEquals("1", text(R.id.toolbar_notification_count));

        // With the key on, the job posts the notification on channel "Oreo" and schedules the next
        // alarm a day later.
        Prefs.putBoolean(Constants.NOTIFICATION_KEY, true);
        Robolectric.buildService(NotificationJobService.class, job).create().startCommand(0, 2);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Oreo", notification.getChannelId());
        assertEquals("Question of the Day", notification.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(notification.extras.getString(Notification.EXTRA_TEXT).endsWith("\uD83D\uDE18"));
        long nextDay = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1);
        assertTrue(Math.abs(alarms.getNextScheduledAlarm().getTriggerAtMs() - nextDay) < TimeUnit.SECONDS.toMillis(5));

        // A launch intent with only shared text does not open Question of the Day, while the
        // notification's own intent does.
        launch(new Intent(Intent.ACTION_MAIN).putExtra(Intent.EXTRA_TEXT, "shared"));
        assertFalse(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof QuestionOfDay);
        launch(shadowOf(notification.contentIntent).getSavedIntent());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof QuestionOfDay);
    }

    @Test
    public void settingsAndTheBannerTurnTheDailyQuestionOnAndOff() {
        launch();
        drawerRow(1);
        click(R.id.toolbar_settings);
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The settings dialog's first item toggles NOTIFICATION_KEY on each tap.
        options.performItemClick(options.getChildAt(0), 0, 0);
        assertTrue(Prefs.getBoolean(Constants.NOTIFICATION_KEY, false));
        options.performItemClick(options.getChildAt(0), 0, 0);
        assertFalse(Prefs.getBoolean(Constants.NOTIFICATION_KEY, false));

        click(R.id.more_exams);
        // The banner's dialog turns the notification on with Yes and hides the banner.
        click(R.id.question_of_the_day_holder);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(Prefs.getBoolean(Constants.NOTIFICATION_KEY, false));
        assertFalse(shown(R.id.question_of_the_day_holder));
    }

    @Test
    public void theQuestionIsPickedByTheLocalDate() {
        launch();
        // GMT-11:00 and GMT+13:00 are 24 hours apart, so at any instant their local dates differ
        // by exactly one day.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-11:00"));
        int today = QuestionOfTheDayManager.getInstance().getQuestionOfTheDayId();
        // Asking twice in the same zone gives the same id, and the id names a question DataStore
        // can find.
        assertEquals(today, QuestionOfTheDayManager.getInstance().getQuestionOfTheDayId());
        assertNotNull(DataStore.getInstance().getQuestionById(today));

        // Twenty-four hours further east it is already tomorrow.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+13:00"));
        assertNotEquals(today, QuestionOfTheDayManager.getInstance().getQuestionOfTheDayId());
    }

    @Test
    public void theNotificationComesAtTheNextSixPm() {
        // At 10 o'clock the next 6 pm is 8 hours away less the minutes already past, so the wait
        // falls in (7 h, 8 h]. At 20 o'clock it is the next day's 6 pm, in (21 h, 22 h].
        setLocalHour(10);
        long untilSixPm = Util.getTimeUntilNextNotification();
        assertTrue(untilSixPm > TimeUnit.HOURS.toMillis(7) && untilSixPm <= TimeUnit.HOURS.toMillis(8));

        setLocalHour(20);
        long untilTomorrow = Util.getTimeUntilNextNotification();
        assertTrue(untilTomorrow > TimeUnit.HOURS.toMillis(21) && untilTomorrow <= TimeUnit.HOURS.toMillis(22));
    }

    /** Picks a time zone in which it is now the given hour. */
    private static void setLocalHour(int hour) {
        // Offset is the wanted hour minus the UTC hour; the whole-hour zone keeps the UTC minutes,
        // which the ranges above allow for.
        int offset = hour - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Wraps the offset into -12 to +13. For hour 10 at UTC 23 the offset -13 becomes +11, a
        // zone where it is 10 o'clock the next day.
        if (offset < -12) offset += 24;
        if (offset > 13) offset -= 24;
        // %+03d gives a sign and two digits, so 5 becomes "GMT+05:00" and -7 becomes "GMT-07:00".
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }
}
