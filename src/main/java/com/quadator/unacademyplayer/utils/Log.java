/*
 * Forwards error and debug messages as "tag: message" to the player manager's logging interface.
 * When the manager allows printing, they also go to Android logcat. Calls with an empty or null
 * tag or message are dropped entirely.
 */
package com.quadator.unacademyplayer.utils;

import android.text.TextUtils;

import com.quadator.unacademyplayer.QuadatorPlayerManager;

public class Log {
    public static void e(String tag, String message) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(message)) {
            return;
        }

        QuadatorPlayerManager.getInstance().getPlayerLoggingInterface().uaLog(tag + ": " + message);

        if (QuadatorPlayerManager.getInstance().shouldPrintLogs())
            android.util.Log.e(tag, message);
    }

    public static void d(String tag, String message) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(message)) {
            return;
        }

        QuadatorPlayerManager.getInstance().getPlayerLoggingInterface().uaLogD(tag + ": " + message);

        if (QuadatorPlayerManager.getInstance().shouldPrintLogs())
            android.util.Log.d(tag, message);
    }
}
