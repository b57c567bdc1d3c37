/*
 * Forwards player library log messages to the app's Ua event log as event PlayerLog with the
 * message as category; uaLog and uaLogD record identically. The Crashlytics instance is fetched
 * once at construction.
 */
package com.quadator.consumption.unacademyapp.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quadator.unacademyplayer.interfaces.PlayerLoggingInterface;

public class PlayerLoggingInterfaceImpl implements PlayerLoggingInterface {

    private final FirebaseCrashlytics crashlytics;

    public PlayerLoggingInterfaceImpl(){
        crashlytics = FirebaseCrashlytics.getInstance();
    }

    @Override
    public void uaLog(String message) {
        LogWrapper.uaLog("PlayerLog", message);
    }

    @Override
    public void uaLogD(String message) {
        LogWrapper.uaLog("PlayerLog", message);
        try {
            boolean printLogs = BuildUtils.PRINT_LOGS;
        } catch (Exception e) {
            crashlytics.recordException(e);
        }
    }

    public static void sendRemoteLog(String log) {
    }
}
