// Stand-in for com.webengage.sdk.android.utils.BitmapLoader of the WebEngage SDK (not served by any
// registry): decodes a bitmap from a stream, sized in dp for the device's density.
package com.webengage.sdk.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapLoader {
    private BitmapLoader() {
    }

    /** The image scaled to heightDp in height, keeping its aspect ratio. */
    public static Bitmap loadScaledBitmap(InputStream in, float heightDp, Context context) throws IOException {
        Bitmap bitmap = decode(in);
        int height = Math.max(1, Math.round(heightDp * context.getResources().getDisplayMetrics().density));
        int width = Math.max(1, Math.round(bitmap.getWidth() * (height / (float) bitmap.getHeight())));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** The image scaled down, keeping its aspect ratio, to fit widthDp x heightDp. */
    public static Bitmap loadBoundedBitmap(InputStream in, float widthDp, float heightDp, Context context) throws IOException {
        Bitmap bitmap = decode(in);
        float density = context.getResources().getDisplayMetrics().density;
        float scale = Math.min(1f, Math.min(widthDp * density / bitmap.getWidth(), heightDp * density / bitmap.getHeight()));
        if (scale >= 1f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    private static Bitmap decode(InputStream in) throws IOException {
        if (in == null) {
            throw new IOException("No image data");
        }
        Bitmap bitmap = BitmapFactory.decodeStream(in);
        if (bitmap == null) {
            throw new IOException("Image data could not be decoded");
        }
        return bitmap;
    }
}
