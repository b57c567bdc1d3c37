// Stand-in for com.uxcam.internals.DebugLog of the UXCam SDK (not served by any registry): debug
// logging.
package com.uxcam.internals;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String message) {
        Log.d("UXCam", String.valueOf(message));
    }
}
