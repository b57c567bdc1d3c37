// Stand-in for com.github.chrisbanes.photoview.PhotoView (PhotoView, JitPack only, no Maven Central
// release): an ImageView that zooms its image with a pinch, between 1x and 3x, around the gesture's
// focal point, and reports each scale step.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;

    private final Matrix zoom = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;
    private OnScaleChangedListener onScaleChangeListener;
    private boolean zoomable = true;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                float step = target / scale;
                if (step == 1f) return true;
                scale = target;
                zoom.postScale(step, step, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(zoom);
                if (onScaleChangeListener != null) {
                    onScaleChangeListener.onScaleChange(step, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }
        });
        setScaleType(ScaleType.MATRIX);
    }

    public void setOnScaleChangeListener(OnScaleChangedListener listener) {
        onScaleChangeListener = listener;
    }

    /** Turning zoom off shows the image unscaled again and ignores pinches until it is turned back on. */
    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        if (!zoomable) {
            scale = 1f;
            zoom.reset();
            setImageMatrix(zoom);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomable) return super.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        if (scaleDetector.isInProgress()) return true;
        return super.onTouchEvent(event);
    }
}
