/*
 * Converts between density-independent pixels and screen pixels with the system display density,
 * truncating results toward zero.
 */
package com.quadator.unacademyplayer.utils;

import android.content.res.Resources;
import android.util.TypedValue;

public class AndroidUtils {

    /**
     * At density 2.0, 10.4 dp gives 20.8 and returns 20.
     */
    public static int dpToPixels(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static int pixelsToDp(float pixels) {
        // The inverse of dpToPixels, truncated the same way.
        return (int) (pixels / Resources.getSystem().getDisplayMetrics().density);
    }

}
