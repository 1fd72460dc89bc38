/*
 * Stand-in for the Localytics analytics SDK, which no registry here serves, and an analytics
 * service is not rebuilt: it writes each event to the log under the tag "Localytics".
 */
package com.localytics.android;

import android.app.Application;
import android.util.Log;

public class Localytics {

    private static final String TAG = "Localytics";

    public static void autoIntegrate(Application application) {
        Log.i(TAG, "integrated with " + application.getPackageName());
    }

    public static void tagEvent(String event) {
        Log.i(TAG, event);
    }
}
