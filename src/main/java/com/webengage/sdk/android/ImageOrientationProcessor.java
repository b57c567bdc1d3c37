/*
 * Image pipeline step that re-decodes a request's stream according to its orientation value and
 * puts the re-encoded bytes back into a copy of the request. Landscape images go through
 * BitmapLoader.loadScaledBitmap and portrait images through loadBoundedBitmap, both given 192.0f.
 * Any other or missing orientation leaves the request untouched.
 */
package com.webengage.sdk.android;

import android.content.Context;
import android.graphics.Bitmap;

import com.webengage.sdk.android.actions.exception.ImageLoadException;
import com.webengage.sdk.android.utils.BitmapEncoder;
import com.webengage.sdk.android.utils.BitmapLoader;
import com.webengage.sdk.android.utils.image.ImageDownloadInfo;
import com.webengage.sdk.android.utils.image.ImageProcessor;
import com.webengage.sdk.android.utils.image.ImageRequest;

import java.io.ByteArrayInputStream;

/**
 * Rescales the image according to its landscape or portrait orientation.
 */
public class ImageOrientationProcessor implements ImageProcessor {

    @Override
    public ImageRequest applyOrientation(ImageRequest request, Context context) {
        if(request.getOrientation() != null) {
            try {
                if ("landscape".equalsIgnoreCase(request.getOrientation())) {
                    Bitmap bitmap = BitmapLoader.loadScaledBitmap(request.getInputStream(), 192.0f, context.getApplicationContext());
                    return request.toBuilder().setInputStream(new ByteArrayInputStream(BitmapEncoder.encode(bitmap))).build();
                } else if ("portrait".equalsIgnoreCase(request.getOrientation())) {
                    Bitmap bitmap = BitmapLoader.loadBoundedBitmap(request.getInputStream(), 192.0f, 192.0f, context.getApplicationContext());
                    return request.toBuilder().setInputStream(new ByteArrayInputStream(BitmapEncoder.encode(bitmap))).build();
                }
            } catch (Exception e) {
                // Failures do not propagate: the request comes back carrying an ImageLoadException
                // and a null stream, so later steps can see the error.
                return request.toBuilder().setException(new ImageLoadException(e.getMessage())).setInputStream(null).build();
            } catch (OutOfMemoryError e) {
                return request.toBuilder().setException(new ImageLoadException("OutOfMemoryError")).setInputStream(null).build();
            }
        }
        return request;
    }

    /**
     * Returns true, so this step runs for every download.
     */
    @Override
    public boolean isApplicable(ImageDownloadInfo downloadInfo, Context context) {
        return true;
    }
}
