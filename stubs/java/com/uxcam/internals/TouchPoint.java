// Stand-in for com.uxcam.internals.TouchPoint of the UXCam SDK (not served by any registry): one
// recorded touch (position, session time, gesture type, the points of a move, whether it was drawn).
package com.uxcam.internals;

import java.util.ArrayList;

public final class TouchPoint {
    public float x;
    public float y;
    public float time;
    public int type;
    public boolean drawn;
    public ArrayList<TouchPoint> movePoints = new ArrayList<>();
}
