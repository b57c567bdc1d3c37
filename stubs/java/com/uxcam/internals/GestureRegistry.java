// Stand-in for com.uxcam.internals.GestureRegistry of the UXCam SDK (not served by any registry):
// the session's touch sequences and the screen area the capture covers.
package com.uxcam.internals;

import java.util.ArrayList;

public final class GestureRegistry {
    public static int coveredAreaTop;
    public static int coveredAreaHeight;

    private static GestureRegistry instance;

    public final ArrayList<TouchSequence> touchSequences = new ArrayList<>();

    private GestureRegistry() {
    }

    public static synchronized GestureRegistry getInstance() {
        if (instance == null) {
            instance = new GestureRegistry();
        }
        return instance;
    }
}
