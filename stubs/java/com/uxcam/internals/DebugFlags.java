// Stand-in for com.uxcam.internals.DebugFlags of the UXCam SDK (not served by any registry): debug
// switches of the capture.
package com.uxcam.internals;

public final class DebugFlags {
    public static boolean occludeScreen;

    private DebugFlags() {
    }
}
