// Stand-in for com.uxcam.internals.TouchSequence of the UXCam SDK (not served by any registry): the
// touches of one gesture.
package com.uxcam.internals;

import java.util.ArrayList;

public final class TouchSequence {
    public ArrayList<TouchPoint> points = new ArrayList<>();
}
