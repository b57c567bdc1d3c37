// Stand-in for Fabric Crashlytics (com.crashlytics.sdk.android:crashlytics), which no registry
// serves: the exceptions and messages that the app reports are written to the Android log, as the
// SDK does before it uploads them; nothing is uploaded.
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {
    private static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        if (throwable != null) Log.w(TAG, "Non-fatal exception", throwable);
    }

    public static void log(String message) {
        if (message != null) Log.d(TAG, message);
    }
}
