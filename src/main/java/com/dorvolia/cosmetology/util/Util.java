/*
 * Each method is static and keeps no state: dialogs and intents run against the Activity or
 * Context passed in, preferences go through Prefs, and user actions are logged through
 * AnalyticSingleton. For the daily notification, getTimeUntilNextNotification yields milliseconds
 * while scheduleNotificationJob takes seconds, so a caller converts between them; a tap on what
 * showNotification shows leads back in through SplashActivity. showQuestionOfTheDayDialog reaches
 * the exam list only by posting DisableBannersEvent.
 */
package com.dorvolia.cosmetology.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.dorvolia.cosmetology.Constants;
import com.dorvolia.cosmetology.CosmetologyApplication;
import com.dorvolia.cosmetology.R;
import com.dorvolia.cosmetology.activity.MainActivity;
import com.dorvolia.cosmetology.activity.SplashActivity;
import com.dorvolia.cosmetology.service.AnalyticSingleton;
import com.dorvolia.cosmetology.service.NotificationJobService;
import com.dorvolia.cosmetology.service.event.DisableBannersEvent;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.Trigger;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Scanner;

import org.greenrobot.eventbus.EventBus;

/**
 * Static helpers: the asset, the daily notification and its schedule, the app's dialogs, and the
 * mail, browser, share and store intents.
 */
public class Util {

    /**
     * Reads the named JSON asset ("DataBase" reads DataBase.json). Null when it cannot be read.
     */
    public static String loadJSONFromAsset(String name) {
        // try-with-resources closes the scanner and the stream on every exit, exceptions included.
        try (InputStream stream = CosmetologyApplication.getInstance().getAssets().open(name + ".json");
             Scanner scanner = new Scanner(stream, "UTF-8")) {
            // The \\A delimiter matches only at the start of input, so next returns the whole file
            // as one token; an empty file has none, which gives "".
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        } catch (IOException e) {
            // Null when the asset can't be opened or read, distinct from "" for an empty file.
            return null;
        }
    }

    /**
     * Milliseconds until the next NOTIFICATION_TIME_DAY o'clock, today's if it is still to come,
     * else tomorrow's.
     */
    public static long getTimeUntilNextNotification() {
        Calendar now = Calendar.getInstance();
        // A clone starts from the same instant and time zone, leaving now for the subtraction at
        // the end.
        Calendar next = (Calendar) now.clone();
        next.set(Calendar.HOUR_OF_DAY, Constants.NOTIFICATION_TIME_DAY);
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        // An equal time counts as passed: exactly on the hour gives a full day, never 0. Adding a
        // calendar day keeps the wall-clock hour, so across a daylight-saving change the result is
        // 23 or 25 hours.
        if (!next.after(now)) {
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        return next.getTimeInMillis() - now.getTimeInMillis();
    }

    /**
     * Schedules NotificationJobService to run once, the given number of seconds from now, in place
     * of any run scheduled before.
     */
    public static void scheduleNotificationJob(Context context, int seconds) {
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));
        // The tag with setReplaceCurrent makes a later call replace a pending run. The trigger
        // opens a one-minute window: seconds 3600 lets it start from 3600 to 3660 seconds out.
        Job job = dispatcher.newJobBuilder()
                .setService(NotificationJobService.class)
                .setTag(Constants.NOTIFICATION_SERVICE_TAG)
                .setTrigger(Trigger.executionWindow(seconds, seconds + 60))
                .setReplaceCurrent(true)
                .build();
        // mustSchedule throws on failure instead of returning a result code.
        dispatcher.mustSchedule(job);
    }

    /**
     * Shows the notification on the OREO_NOTIFICATION_CHANNEL channel; tapping it opens the app on
     * the question of the day.
     */
    public static void showNotification(Context context, int id, String title, String text) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; creating one with an existing id keeps a single
        // channel, updating its name to this title.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(Constants.OREO_NOTIFICATION_CHANNEL,
                    title, NotificationManager.IMPORTANCE_DEFAULT));
        }
        // NEW_TASK lets a non-activity context such as a job service start it; with CLEAR_TASK the
        // tap rebuilds the task from the splash screen, which loads the data and passes the
        // NOTIFICATION_PRESSED extra on to MainActivity.
        Intent intent = new Intent(context, SplashActivity.class)
                .putExtra(Constants.NOTIFICATION_PRESSED, true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The request code id keeps intents of different notifications apart; UPDATE_CURRENT
        // refreshes the extras of one already made with the same id.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Notifying with an id already shown replaces that notification; auto-cancel removes it
        // once tapped.
        manager.notify(id, new NotificationCompat.Builder(context, Constants.OREO_NOTIFICATION_CHANNEL)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build());
    }

    public static void showShareDialog(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text);
        // createChooser shows the picker every time, even if the user set a default app.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.toolbar_share)));
    }

    /**
     * Asks before leaving; a confirmation finishes the activity.
     */
    public static void showExitDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.exit_question)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Turns the daily question notification (NOTIFICATION_KEY) on or off.
     */
    public static void showSettingsDialog(Activity activity) {
        // One checkbox, its state read from NOTIFICATION_KEY with false as default; each tap
        // writes the preference at once, and this method neither schedules nor cancels the job.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.toolbar_settings)
                .setMultiChoiceItems(new CharSequence[]{activity.getString(R.string.notification_setting)},
                        new boolean[]{Prefs.getBoolean(Constants.NOTIFICATION_KEY, false)},
                        new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                Prefs.putBoolean(Constants.NOTIFICATION_KEY, isChecked);
                                AnalyticSingleton.getInstance().logEvent(isChecked
                                        ? Constants.EVENT_TURN_ON_APP_LEVEL_QUESTION_OF_THE_DAY_NOTIFICATION_FROM_SETTINGS_SCREEN
                                        : Constants.EVENT_TURN_OFF_APP_LEVEL_QUESTION_OF_THE_DAY_NOTIFICATION_FROM_SETTINGS_SCREEN);
                            }
                        })
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Offers the daily question; activating it turns the notification on and hides the banners.
     */
    public static void showQuestionOfTheDayDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.questionOfTheDayPopUpTitle)
                .setMessage(R.string.question_of_the_day_dialog_text)
                .setPositiveButton(R.string.activate, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Both preferences are written before the post, so a subscriber that reads
                        // them sees the new values.
                        Prefs.putBoolean(Constants.NOTIFICATION_KEY, true);
                        Prefs.putBoolean(Constants.NOTIFICATION_FROM_BANNER_DISABLED, true);
                        EventBus.getDefault().post(new DisableBannersEvent());
                        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICKED_ON_QUESTION_OF_THE_DAY_ACTIVATION_BUTTON);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Shows the all-exams subscription offer in the given dialog; its button starts the purchase.
     */
    public static void showPromotionDialog(final Activity activity, final Dialog dialog) {
        // setContentView replaces the dialog's layout, so both buttons must come from
        // dialog_promotion, and the activity must be a MainActivity for the buy click's cast.
        dialog.setContentView(R.layout.dialog_promotion);
        dialog.findViewById(R.id.promotion_buy_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) activity).purchase(Constants.getSubscriptionProductId(), "subs");
                AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICKED_ON_SUBSCRIPTION_ACTIVATION_BUTTON);
            }
        });
        // Only this button dismisses the dialog in this method; the buy click leaves it open.
        dialog.findViewById(R.id.promotion_close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                AnalyticSingleton.getInstance().logEvent(Constants.EVENT_REMOVED_SUBSCRIPTION_VIEW);
            }
        });
        dialog.show();
    }

    public static void showExplanationDialog(Activity activity, String text) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.explanation)
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLOSED_EXPLANATION);
                    }
                })
                .show();
        // Opening is logged once the dialog shows; closing is logged only through OK, so a back
        // press or outside tap logs no close.
        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_OPENED_EXPLANATION);
    }

    public static void openMailComposer(Activity activity, String subject) {
        // A bare mailto: URI limits the choice to mail apps and leaves the recipient for the user
        // to fill in.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, subject);
        activity.startActivity(Intent.createChooser(intent, subject));
    }

    public static void openTermsAndCondition(Context context) {
        // The URL comes from the terms_url string resource; the click is logged after the browser
        // is started.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.terms_url))));
        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICKED_ON_TERMS_AND_CONDITIONS);
    }

    /**
     * Opens the app's page in the store app, or in the browser where no store app takes the link.
     */
    public static void openAppInPlayStore(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            // The market URL prefix is tried first; with no app to take it, startActivity throws
            // ActivityNotFoundException and the web prefix is used.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(Constants.GOOGLE_PLAY_STORE_MARKET_URL_PREFIX + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(Constants.GOOGLE_PLAY_STORE_URL_PREFIX + packageName)));
        }
    }
}
