// Stand-in for in.dortarix.android_lib.core.DortarixLogger of the (renamed) Juspay SDK, absent from
// the copy: logs to the Android log; the trackAndLog methods also record the message with
// SdkTracker.
package in.dortarix.android_lib.core;

import android.util.Log;

public final class DortarixLogger {
    private DortarixLogger() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }

    public static void sdkDebug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void trackAndLogInfo(String tag, String message) {
        Log.i(tag, String.valueOf(message));
        SdkTracker.getInstance().trackEvent(tag, message);
    }

    public static void trackAndLogError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
        SdkTracker.getInstance().trackEvent(tag, message);
    }

    public static void trackAndLogException(String tag, Exception exception) {
        Log.e(tag, "Exception", exception);
        SdkTracker.getInstance().trackException(tag, exception);
    }

    public static void trackAndLogException(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
        SdkTracker.getInstance().trackEvent(tag, message + throwable);
    }
}
