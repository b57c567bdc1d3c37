// Stand-in for com.uxcam.internals.RuntimeInfo of the UXCam SDK (not served by any registry): the
// app context and the session clock, as AppState keeps them.
package com.uxcam.internals;

import android.content.Context;

public final class RuntimeInfo {
    private RuntimeInfo() {
    }

    public static Context getContext() {
        return AppState.getContext();
    }

    /** Seconds since the session started. */
    public static float getElapsedTime() {
        return AppState.getSessionTime();
    }
}
