// Stand-in for SimpleCropView's CropCallback (com.isseiaoki:simplecropview), which no registry serves.
package com.isseiaoki.simplecropview.callback;

import android.graphics.Bitmap;

public interface CropCallback {
    void onSuccess(Bitmap cropped);

    void onError(Throwable e);
}
