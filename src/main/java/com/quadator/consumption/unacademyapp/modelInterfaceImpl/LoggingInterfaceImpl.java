/*
 * Routes the networking module's log calls. Tagged payloads and fatal errors go through
 * LogWrapper. Breadcrumb messages and non-fatal exceptions go to the FirebaseCrashlytics instance
 * captured at construction.
 */
package com.quadator.consumption.unacademyapp.modelInterfaceImpl;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quadator.consumption.oldNetworkingModule.interfaces.LoggingInterface;
import com.quadator.consumption.unacademyapp.utils.LogWrapper;

public class LoggingInterfaceImpl implements LoggingInterface {

    private final FirebaseCrashlytics crashlytics;

    public LoggingInterfaceImpl() {
        crashlytics = FirebaseCrashlytics.getInstance();
    }

    @Override
    public void uaLog(String tag, String payload) {
        // uaLog returns an entry whose chained sendLog call performs the send.
        LogWrapper.uaLog(tag, payload).sendLog();
    }

    @Override
    public void crashlyticsLog(String logMessage) {
        crashlytics.log(logMessage);
    }

    @Override
    public void crashlyticsException(Throwable e) {
        crashlytics.recordException(e);
    }

    @Override
    public void fatalError(Throwable e) {
        LogWrapper.fatalError(e);
    }
}
