/*
 * Stand-in for the job dispatcher's driver (see FirebaseJobDispatcher): it only holds the context
 * that jobs are scheduled from.
 */
package com.firebase.jobdispatcher;

import android.content.Context;

public class GooglePlayDriver {

    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context.getApplicationContext();
    }

    Context getContext() {
        return context;
    }
}
