/*
 * Stand-in for the Fabric SDK that starts crash-reporting kits, which no registry here serves: it
 * logs the kits it was given and starts nothing.
 */
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {

    public static void with(Context context, Object... kits) {
        Log.i("Fabric", kits.length + " kit(s) given, crash reporting is not available here");
    }
}
