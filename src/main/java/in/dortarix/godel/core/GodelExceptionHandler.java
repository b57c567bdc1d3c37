/*
 * Handles uncaught exceptions by logging them and, when an activity is attached, storing the
 * failure time and a session-prefixed stack trace in the key-value store. On the main thread it
 * then hands off to the handler held by PaymentFragment or ends the process; on other threads it
 * fires an event instead. The static instance and its activity are shared state that clearInstance
 * releases.
 */
package in.dortarix.godel.core;

import android.app.Activity;
import android.util.Log;

import in.dortarix.android_lib.core.DortarixLogger;
import in.dortarix.android_lib.data.KeyValueStore;
import in.dortarix.android_lib.data.SessionInfo;
import in.dortarix.godel.ui.PaymentFragment;

public class GodelExceptionHandler implements Thread.UncaughtExceptionHandler {

    public String tag;
    public static GodelExceptionHandler instance;
    public Activity activity;

    /**
     * Nulls the activity before the instance so the activity is let go even if the old instance is
     * still referenced elsewhere.
     */
    public static void clearInstance() {
        if (instance != null) {
            instance.activity = null;
            instance = null;
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        try {
            DortarixLogger.trackAndLogException(tag, "Uncaught Exception", exception);
            if (activity != null) {
                // Both writes need the activity, so they are skipped when none is attached.
                KeyValueStore.write(activity, "GODEL_EXCEPTION_OFF", String.valueOf(System.currentTimeMillis()));
                String exceptionString = Log.getStackTraceString(exception);
                KeyValueStore.write(activity, "EXCEPTION_INFO", SessionInfo.getSessionId() + "_" + exceptionString);
            }
            if ("main".equals(thread.getName())) {
                // The instanceof check keeps this handler from passing the exception back to
                // itself.
                if (PaymentFragment.defaultExceptionHandler != null && !(PaymentFragment.defaultExceptionHandler instanceof GodelExceptionHandler)) {
                    Thread.setDefaultUncaughtExceptionHandler(PaymentFragment.defaultExceptionHandler);
                    PaymentFragment.defaultExceptionHandler.uncaughtException(thread, exception);
                }
                else {
                    // With no other handler to pass to, clear the default and end the process with
                    // status 1.
                    Thread.setDefaultUncaughtExceptionHandler(null);
                    System.exit(1);
                }
            }
            else {
                PaymentUtils.triggerEvent("ON_GODEL_EXCEPTION");
            }
        } catch (Exception e) {
            // A failure inside the handler still ends the process.
            DortarixLogger.e(tag, e.getMessage());
            System.exit(1);
        }
    }

}
