/*
 * Application subclass that stores itself in a static field from its constructor. In onCreate it
 * first sets up the preference helper under the package name, then starts crash reporting and
 * analytics. getInstance returns null until the framework constructs this object.
 */
package com.dorvolia.cosmetology;

import android.app.Application;
import android.content.ContextWrapper;

import com.crashlytics.android.Crashlytics;
import com.localytics.android.Localytics;
import com.pixplicity.easyprefs.library.Prefs;

import io.fabric.sdk.android.Fabric;

public class CosmetologyApplication extends Application {
    private static CosmetologyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs before both SDK calls, so preferences are configured before either starts.
        initSharedPreference();

        Fabric.with(this, new Crashlytics());

        Localytics.autoIntegrate(this);
    }

    public CosmetologyApplication() {
        instance = this;
    }

    public static CosmetologyApplication getInstance() {
        return instance;
    }

    void initSharedPreference() {
        new Prefs.Builder()
                .setContext(this)
                .setMode(ContextWrapper.MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();
    }
}
