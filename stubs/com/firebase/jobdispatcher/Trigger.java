/*
 * Stand-in for the job dispatcher's trigger (see FirebaseJobDispatcher): a window, in seconds from
 * now, in which the job runs; it runs at the window's start.
 */
package com.firebase.jobdispatcher;

public class Trigger {

    private final int windowStart;

    private Trigger(int windowStart) {
        this.windowStart = windowStart;
    }

    public static Trigger executionWindow(int windowStart, int windowEnd) {
        return new Trigger(windowStart);
    }

    int getWindowStart() {
        return windowStart;
    }
}
