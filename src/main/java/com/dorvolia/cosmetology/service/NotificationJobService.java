package com.dorvolia.cosmetology.service;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.dorvolia.cosmetology.Constants;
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
        if(Prefs.getBoolean(Constants.NOTIFICATION_KEY, false)) {
            String text = getString(R.string.notificationText);
            // The marker text in the resource is replaced by the blowing kiss emoji.
            text = text.replace("22113388", Constants.BLOWING_KISS_FACE);
            Util.showNotification(this, 0, getString(R.string.notificationTitle), text);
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
