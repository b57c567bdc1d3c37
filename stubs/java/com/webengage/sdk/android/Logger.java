// Stand-in for com.webengage.sdk.android.Logger of the WebEngage SDK (not served by any registry):
// writes to the Android log.
package com.webengage.sdk.android;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
