package com.dorvolia.cosmetology.service;

import com.localytics.android.Localytics;

/**
 * Sends the app's analytics events, named as in Constants, to Localytics.
 */
public class AnalyticSingleton {

    private static AnalyticSingleton instance;

    public static AnalyticSingleton getInstance() {
        if (instance == null) {
            instance = new AnalyticSingleton();
        }
        return instance;
    }

    private AnalyticSingleton() {
    }

    public void logEvent(String event) {
        Localytics.tagEvent(event);
    }
}
