// Stand-in for com.uxcam.internals.CaptureState of the UXCam SDK (not served by any registry): the
// screen capture's state (scale, views to hide, keyboard height, pause and occlusion flags).
package com.uxcam.internals;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;

public final class CaptureState {
    public static float scaleFactor = 1f;
    public static ArrayList<WeakViewHolder> occludedViews = new ArrayList<>();
    public static boolean pausedForAnotherApp;
    public static boolean occludeAllContent;
    public static int keyboardHeight;

    private CaptureState() {
    }

    /** The screen density in dpi. */
    public static int getScreenDensity() {
        Context context = RuntimeInfo.getContext();
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        return resources.getDisplayMetrics().densityDpi;
    }
}
