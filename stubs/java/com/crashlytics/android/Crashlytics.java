package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the old Crashlytics crash-report SDK (a remote service that no registry serves):
 * start() only notes that crash reporting would begin; nothing is collected or sent.
 */
public final class Crashlytics {
    private Crashlytics() {
    }

    public static void start(Context context) {
        Log.i("Crashlytics", "crash reporting stand-in: nothing is reported");
    }
}
