// Stand-in for com.uxcam.internals.ScreenMetrics of the UXCam SDK (not served by any registry): the
// screen size in pixels.
package com.uxcam.internals;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;

public final class ScreenMetrics {
    private ScreenMetrics() {
    }

    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = (context != null ? context.getResources() : Resources.getSystem()).getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
