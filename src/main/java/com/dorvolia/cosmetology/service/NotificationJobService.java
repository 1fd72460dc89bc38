package com.dorvolia.cosmetology.service;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.dorvolia.cosmetology.R;
import com.dorvolia.cosmetology.service.event.NotificationEvent;
import com.dorvolia.cosmetology.util.Util;
import com.pixplicity.easyprefs.library.Prefs;

import org.greenrobot.eventbus.EventBus;

public class NotificationJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        EventBus.getDefault().post(new NotificationEvent());
        // The event is posted on every run, whether or not the notification is enabled.
        if(Prefs.getBoolean("NOTIFICATION_KEY", false)) {
            String context = getString(R.string.notificationText);
            // The marker text in the resource is replaced by a code point above 0xFFFF, which
            // toChars returns as a surrogate pair.
            context = context.replace("22113388", new String(Character.toChars(0x1F618)));
            Util.showNotification(this, 0, getString(R.string.notificationTitle), context);
        }
        // Rescheduling on each run is what makes the job repeat.
        Util.scheduleNotificationJob(this,86400);
        // All the work above is done, so nothing is left running.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return false;
    }
}
