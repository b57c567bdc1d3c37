/*
 * Uncaught-exception handler that logs the crash and marks it in the ConfigStore through
 * setAppCrashed(true). It then passes the exception on to the handler that was installed before,
 * so the usual crash handling still runs.
 */
package com.webengage.sdk.android;

import android.content.Context;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public Thread.UncaughtExceptionHandler defaultHandler = null;
    public Context context = null;
    public ConfigStore listener = null;

    public CrashHandler(Thread.UncaughtExceptionHandler defaultHandler, Context context, ConfigStore applicationCrashStateListener) {
        this.defaultHandler = defaultHandler;
        this.context = context.getApplicationContext();
        this.listener = applicationCrashStateListener;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Logger.e("WebEngage", "App has crashed\n" + e);
        // The flag is set before delegating because the default handler may end the process. A
        // null listener just skips the recording.
        if (listener != null) {
            listener.setAppCrashed(true);
        }
        // With a null defaultHandler the exception stops here after logging.
        if (null != defaultHandler) {
            defaultHandler.uncaughtException(t, e);
        }
    }
}
