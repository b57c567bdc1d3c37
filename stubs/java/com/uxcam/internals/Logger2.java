// Stand-in for com.uxcam.internals.Logger2 of the UXCam SDK (not served by any registry): the
// screen painter's logging.
package com.uxcam.internals;

import android.util.Log;

public final class Logger2 {
    private Logger2() {
    }

    public static void log(String message) {
        Log.d("UXCam", String.valueOf(message));
    }
}
