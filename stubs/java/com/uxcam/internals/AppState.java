// Stand-in for com.uxcam.internals.AppState of the UXCam SDK (not served by any registry): the
// app's context, current activity and session clock as the recorder sees them; unset until a
// session records (the recorder is not part of this build).
package com.uxcam.internals;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

public final class AppState {
    static Context context;
    static WeakReference<Activity> currentActivity = new WeakReference<>(null);
    static long sessionStartElapsedMs = SystemClock.elapsedRealtime();

    private AppState() {
    }

    public static Context getContext() {
        return context;
    }

    public static Object getCurrentActivity() {
        return currentActivity.get();
    }

    /** Seconds since the session started. */
    public static float getSessionTime() {
        return (SystemClock.elapsedRealtime() - sessionStartElapsedMs) / 1000f;
    }
}
