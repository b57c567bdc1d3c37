/*
 * Turns an ANR report into an "ANR" event for the EventTracker, carrying the stall duration and a
 * serialized stack trace.
 */
package com.uxcam.internals;

import android.util.Log;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class SessionControllerAnrListener implements AnrMonitor.Listener {
    public final SessionController sessionController;

    public SessionControllerAnrListener(SessionController sessionController) {
        this.sessionController = sessionController;
    }

    @Override
    public final void onAnr(AnrException anr, long duration) {
        Map<String, Object> map = new HashMap<>();
        // Locale.ENGLISH forces a '.' decimal point so Float.valueOf can parse the text; e.g. a
        // session time of 12.34567 becomes "12.346" and then 12.346.
        Float sampleValue = Float.valueOf(String.format(Locale.ENGLISH, "%.3f", AppState.getSessionTime()));

        map.put("duration", duration);

        try {
            // If serialization throws, the event is still recorded, just without a stackTrace
            // entry.
            map.put("stackTrace", StackTraceSerializer.serialize(anr));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        EventTracker.getInstance().addEvent("ANR", sampleValue, map);
        Log.i("ANR-Watchdog-Demo", "Error was successfully serialized");

        if (anr != null) {
            anr.printStackTrace();
        }
    }
}
