// Stand-in for com.uxcam.internals.CaptureConfig of the UXCam SDK (not served by any registry): how
// long touches stay drawn on captured frames (seconds; 0 draws none) and whether all text fields
// are hidden.
package com.uxcam.internals;

public final class CaptureConfig {
    public static float touchDisplayWindow;
    public static boolean occludeAllTextFields;

    private CaptureConfig() {
    }
}
