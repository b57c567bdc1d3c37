// Stand-in for SimpleCropView's CropImageView (com.isseiaoki:simplecropview), which no registry
// serves: an ImageView that loads a picture from a Uri, rotates it by quarter turns, hands back the
// whole (rotated) picture as the crop (the stand-in draws no crop frame) and saves a bitmap to a Uri
// in the set compress format. The work runs on the calling thread.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.LoadCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;

import java.io.InputStream;
import java.io.OutputStream;

public class CropImageView extends AppCompatImageView {

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_180D(180), ROTATE_270D(270), ROTATE_M90D(-90), ROTATE_M180D(-180), ROTATE_M270D(-270);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public interface LoadRequest {
        void execute(LoadCallback callback);
    }

    public interface CropRequest {
        void execute(CropCallback callback);
    }

    public interface SaveRequest {
        void execute(Uri saveUri, SaveCallback callback);
    }

    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
    private Bitmap source;
    private int angle = 0;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCompressFormat(Bitmap.CompressFormat format) {
        compressFormat = format;
    }

    public void rotateImage(RotateDegrees degrees) {
        angle = (angle + degrees.getValue()) % 360;
        if (source != null) setImageBitmap(rotated(source));
    }

    public LoadRequest load(Uri uri) {
        return callback -> {
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) throw new IllegalArgumentException("Can't decode " + uri);
                source = bitmap;
                angle = 0;
                setImageBitmap(bitmap);
                callback.onSuccess();
            } catch (Exception e) {
                callback.onError(e);
            }
        };
    }

    public CropRequest crop(Uri sourceUri) {
        return callback -> {
            try {
                // Once a picture has been loaded, sourceUri is ignored and the loaded bitmap is
                // used. SimpleCropView instead decodes the picture again from sourceUri when one
                // is given.
                if (source == null) {
                    try (InputStream in = getContext().getContentResolver().openInputStream(sourceUri)) {
                        source = BitmapFactory.decodeStream(in);
                    }
                }
                if (source == null) throw new IllegalStateException("No image to crop");
                callback.onSuccess(rotated(source));
            } catch (Exception e) {
                callback.onError(e);
            }
        };
    }

    public SaveRequest save(Bitmap bitmap) {
        return (saveUri, callback) -> {
            try (OutputStream out = getContext().getContentResolver().openOutputStream(saveUri)) {
                if (out == null || !bitmap.compress(compressFormat, 100, out)) {
                    throw new IllegalStateException("Can't save to " + saveUri);
                }
                callback.onSuccess(saveUri);
            } catch (Exception e) {
                callback.onError(e);
            }
        };
    }

    private Bitmap rotated(Bitmap bitmap) {
        if (angle == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
