/*
 * Reports a crop's result as a bitmap, or an error through the inherited hook.
 */
package com.quadator.askadoubt.ui.crop.callback;

import android.graphics.Bitmap;

public interface CropCallback extends Callback {
    void onSuccess(Bitmap cropped);
}
