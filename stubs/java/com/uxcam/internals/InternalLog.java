// Stand-in for com.uxcam.internals.InternalLog of the UXCam SDK (not served by any registry): the
// SDK's own event log, written to the Android log.
package com.uxcam.internals;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class InternalLog {
    private InternalLog() {
    }

    public static void record(Context context, String event, Map<String, Object> extras) {
        Log.d("UXCam", event + (extras == null || extras.isEmpty() ? "" : " " + extras));
    }
}
