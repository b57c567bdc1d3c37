// Stand-in for the gesture recorder of the UXCam SDK's EventTracker (not served by any registry):
// keeps the session's gestures (type, x, y, time).
package com.uxcam.internals;

import java.util.ArrayList;
import java.util.List;

public final class GestureRecorder {
    private final List<float[]> gestures = new ArrayList<>();

    public synchronized void addGesture(int type, float x, float y) {
        gestures.add(new float[]{type, x, y, AppState.getSessionTime()});
    }
}
