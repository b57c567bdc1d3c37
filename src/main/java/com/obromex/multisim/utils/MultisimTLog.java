/*
 * Debug-only logging: both methods return without logging unless sIsDebugBuild is set, which
 * defaults to false. Each entry is tagged with the class name and line number read from a fixed
 * depth of the current thread's stack trace.
 */
package com.obromex.multisim.utils;

import android.text.TextUtils;
import android.util.Log;

public final class MultisimTLog {
    public static boolean sIsDebugBuild;

    public static void d(String... messages) {
        if (!sIsDebugBuild) return;

        // The varargs messages are joined with newlines into one log entry.
        Log.d(getTag(), TextUtils.join("\n", messages));
    }

    public static void e(String message, Throwable throwable) {
        if (!sIsDebugBuild) return;

        Log.e(getTag(), message, throwable);
    }

    public static String getTag() {
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();

        int requiredIndex = 4;
        while (requiredIndex > elements.length) {
            requiredIndex--;
        }

        StackTraceElement element = elements[requiredIndex];
        return element.getClassName() + ": " + element.getLineNumber();
    }
}
