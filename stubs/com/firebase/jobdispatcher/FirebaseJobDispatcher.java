/*
 * Stand-in for the job dispatcher library, which no registry here serves. It schedules a job's
 * service with the platform's AlarmManager for the start of the job's window; the alarm starts the
 * service, and JobService then runs onStartJob. A job with the same tag replaces the one before.
 */
package com.firebase.jobdispatcher;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class FirebaseJobDispatcher {

    private final Context context;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.context = driver.getContext();
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    public void mustSchedule(Job job) {
        Intent intent = new Intent(context, job.getService());
        PendingIntent pendingIntent = PendingIntent.getService(context, job.getTag().hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + job.getTrigger().getWindowStart() * 1000L, pendingIntent);
    }
}
