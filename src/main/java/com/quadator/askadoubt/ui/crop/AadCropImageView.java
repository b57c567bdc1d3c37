/*
 * Holds the photo in two bitmaps: source as decoded, and shown, which is source rotated by angle
 * and is what gets drawn, mapped and cropped. layoutImage fits shown into the padded view with a
 * scale-and-centre imageMatrix, records its on-screen bounds in imageRect and, when asked,
 * recentres frameRect. Touches move or resize frameRect in view pixels inside imageRect, and
 * croppedBitmap maps the frame back through the inverted matrix into shown's pixels. Load, crop
 * and save are handed out as request objects whose execute does the work and reports through a
 * callback. Until the view has a non-zero size, nothing is laid out and frameRect stays empty.
 */
package com.quadator.askadoubt.ui.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.quadator.askadoubt.R;
import com.quadator.askadoubt.ui.crop.callback.CropCallback;
import com.quadator.askadoubt.ui.crop.callback.LoadCallback;
import com.quadator.askadoubt.ui.crop.callback.SaveCallback;
import com.quadator.askadoubt.ui_v2.helper.anim.AadCropAnimationHelperInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * The doubt crop view: shows the photo fitted in the view, keeps a crop frame over it that the
 * user moves (drag inside) or resizes (drag near an edge or corner), rotates the photo by quarter
 * turns, hands back the part of the photo under the frame and saves a bitmap to a Uri. The work
 * runs on the calling thread.
 */
public class AadCropImageView extends AppCompatImageView {

    public enum CropMode { FREE }

    /**
     * These are signed quarter turns; rotateImage folds them into angle, so ROTATE_M90D and
     * ROTATE_270D reach the same orientation.
     */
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

    /**
     * An inner class, because execute opens the target Uri through the enclosing view's context.
     * It defaults to PNG at quality 100, and compressFormat or compressQuality change these before
     * execute is called.
     */
    public class SaveRequest {
        private final Bitmap bitmap;
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        private int quality = 100;

        SaveRequest(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public SaveRequest compressFormat(Bitmap.CompressFormat format) {
            this.format = format;
            return this;
        }

        public SaveRequest compressQuality(int quality) {
            this.quality = quality;
            return this;
        }

        /**
         * A null bitmap, a null stream or a compress that returns false all throw, so they reach
         * onError together with any open or write exception. onSuccess runs inside the try, before
         * the stream is closed.
         */
        public void execute(Uri saveUri, SaveCallback callback) {
            try (OutputStream out = getContext().getContentResolver().openOutputStream(saveUri)) {
                if (bitmap == null || out == null || !bitmap.compress(format, quality, out)) {
                    throw new IllegalStateException("Can't save to " + saveUri);
                }
                callback.onSuccess(saveUri);
            } catch (Exception e) {
                callback.onError(e);
            }
        }
    }

    private static final String LOAD_TRACE = "AAD Crop image load";
    /**
     * Both sizes are in dp and multiplied by display density where they are used. The first is the
     * grab distance around the frame's edges; the second is the smallest width or height a resize
     * leaves. At density 3 they are 72 px and 144 px.
     */
    private static final float TOUCH_SLOP_DP = 24f;
    private static final float MIN_FRAME_DP = 48f;

    /**
     * source is the photo as decoded; shown is source turned by angle. Mapping, drawing and
     * cropping use shown's size.
     */
    private Bitmap source;
    private Bitmap shown;
    /**
     * rotateImage keeps this in 0..359 as a multiple of 90; load and setSourceBitmap reset it to
     * 0.
     */
    private int angle = 0;
    private CropMode cropMode = CropMode.FREE;
    private float initialFrameScale = 1f;
    private boolean cropPaused = false;
    private boolean showFrame = true;
    private boolean scanning = false;
    private AppPerformanceTraceInterface<Long> traceInstance;
    private AadCropAnimationHelperInterface cropAnimHelper;

    /**
     * imageMatrix maps shown's pixels into view coordinates. imageRect is shown's bounds after
     * that mapping, and frameRect is the crop frame in view coordinates, which moveFrame keeps
     * inside imageRect.
     */
    private final Matrix imageMatrix = new Matrix();
    private final RectF imageRect = new RectF();
    private final RectF frameRect = new RectF();
    private final Paint overlayPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Bit set of the frame parts grabbed at ACTION_DOWN. LEFT or RIGHT can combine with TOP or
     * BOTTOM for a corner, MOVE stands alone, and 0 means the gesture is not being handled.
     */
    private int touchEdges = 0;
    private float lastX;
    private float lastY;
    private static final int LEFT = 1, TOP = 2, RIGHT = 4, BOTTOM = 8, MOVE = 16;

    public AadCropImageView(Context context) {
        this(context, null);
    }

    public AadCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Black at alpha 0x99 (60%) dims the photo outside the frame; the frame stroke is 2 dp
        // wide.
        overlayPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public CropMode getCropMode() {
        return cropMode;
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        invalidate();
    }

    public float getInitialFrameScale() {
        return initialFrameScale;
    }

    public void setInitialFrameScale(float scale) {
        // The scale is clamped to 0.01..1, so the first frame never exceeds the image; for
        // example, 1.5 becomes 1, a frame covering the whole image. The frame is reset at once if
        // a photo is laid out.
        initialFrameScale = Math.max(0.01f, Math.min(scale, 1f));
        layoutImage(true);
    }

    public AppPerformanceTraceInterface<Long> getTraceInstance() {
        return traceInstance;
    }

    public void setTraceInstance(AppPerformanceTraceInterface<Long> traceInstance) {
        this.traceInstance = traceInstance;
    }

    public AadCropAnimationHelperInterface getCropAnimHelper() {
        return cropAnimHelper;
    }

    public void setCropAnimHelper(AadCropAnimationHelperInterface cropAnimHelper) {
        this.cropAnimHelper = cropAnimHelper;
    }

    /** A paused crop ignores touches; showFrame says whether the frame is still drawn. */
    public void setCropPaused(boolean paused, boolean showFrame) {
        cropPaused = paused;
        this.showFrame = showFrame;
        invalidate();
    }

    /** Starts (or removes) the scan overlay over the crop frame and the blur outside it. */
    public void toggleScanAnimation(boolean start) {
        // scanning is stored before the branches, so onDraw switches between the blur and the
        // plain dimming even when there is no helper or frame to start the animation.
        scanning = start;
        if (start && cropAnimHelper != null && !frameRect.isEmpty()) {
            // frameRect is in this view's pixels, so it is shifted by the view's x and y (which
            // include translation) to give the helper the frame in the parent's coordinates.
            RectF inParent = new RectF(frameRect);
            inParent.offset(getX(), getY());
            cropAnimHelper.startAnimation(this, inParent, false, 0);
        } else if (!start && getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            View overlay = parent.findViewById(R.id.scan_bg_view_layout);
            if (overlay != null) parent.removeView(overlay);
        }
        invalidate();
    }

    public void rotateImage(RotateDegrees degrees) {
        // The double modulo keeps angle in 0..359 for negative turns; from 0, ROTATE_M90D gives
        // (-90 % 360 + 360) % 360 = 270.
        angle = ((angle + degrees.getValue()) % 360 + 360) % 360;
        if (source != null) {
            // The total angle is applied to the unrotated source, so repeated turns never resample
            // an already rotated bitmap. The frame is reset because shown's width and height may
            // have swapped.
            shown = rotated(source);
            setImageBitmap(shown);
            layoutImage(true);
        }
    }

    /**
     * Nothing is read until execute runs. A stream that decodes to null throws, so it reaches
     * onError and the trace is removed instead of stopped.
     */
    public LoadRequest load(Uri uri) {
        return callback -> {
            if (traceInstance != null) traceInstance.startTrace(LOAD_TRACE);
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) throw new IllegalArgumentException("Can't decode " + uri);
                // A successful load replaces any earlier photo and rotation and resets the frame.
                source = bitmap;
                angle = 0;
                shown = bitmap;
                setImageBitmap(bitmap);
                layoutImage(true);
                if (traceInstance != null) traceInstance.stopTrace(LOAD_TRACE, null, null);
                callback.onSuccess();
            } catch (Exception e) {
                if (traceInstance != null) traceInstance.removeTrace(LOAD_TRACE);
                callback.onError(e);
            }
        };
    }

    /** Crops the shown photo; when none is loaded yet, the photo at sourceUri is read first. */
    public CropRequest crop(Uri sourceUri) {
        return callback -> {
            try {
                // When a photo is already set, shown is cropped as it stands and sourceUri is not
                // read.
                if (source == null) {
                    try (InputStream in = getContext().getContentResolver().openInputStream(sourceUri)) {
                        source = BitmapFactory.decodeStream(in);
                    }
                    if (source == null) throw new IllegalStateException("No image to crop");
                    // No layout runs here, so without an earlier layout imageRect is empty and the
                    // whole rotated photo is returned.
                    shown = rotated(source);
                }
                callback.onSuccess(croppedBitmap());
            } catch (Exception e) {
                callback.onError(e);
            }
        };
    }

    public SaveRequest save(Bitmap bitmap) {
        return new SaveRequest(bitmap);
    }

    /** The photo to crop, already decoded (the AI mentor's crop screen decodes it itself); shown as load shows it. */
    public Bitmap getSourceBitmap() {
        return source;
    }

    /**
     * Has the same effect as a successful load, without a trace or a callback.
     */
    public void setSourceBitmap(Bitmap bitmap) {
        source = bitmap;
        angle = 0;
        shown = bitmap;
        setImageBitmap(bitmap);
        layoutImage(true);
    }

    /** The part of the shown photo inside the frame; null while no photo is shown. */
    public Bitmap getCroppedBitmap() {
        return shown == null ? null : croppedBitmap();
    }

    private Bitmap croppedBitmap() {
        // With an empty frame or empty image bounds, meaning nothing has been laid out yet, the
        // shown bitmap itself is returned, not a copy.
        if (frameRect.isEmpty() || imageRect.isEmpty()) return shown;
        Matrix inverse = new Matrix();
        // The inverse maps the frame from view pixels back into shown's pixels; with scale 0.5 and
        // offset (10, 20), a frame left of 60 maps to (60 − 10) / 0.5 = 100.
        imageMatrix.invert(inverse);
        RectF inImage = new RectF(frameRect);
        inverse.mapRect(inImage);
        // Rounding can land just outside the bitmap, so each edge is clamped and right and bottom
        // stay at least one pixel past left and top. createBitmap therefore always gets a width
        // and height of at least 1 inside shown.
        int left = clamp(Math.round(inImage.left), 0, shown.getWidth() - 1);
        int top = clamp(Math.round(inImage.top), 0, shown.getHeight() - 1);
        int right = clamp(Math.round(inImage.right), left + 1, shown.getWidth());
        int bottom = clamp(Math.round(inImage.bottom), top + 1, shown.getHeight());
        return Bitmap.createBitmap(shown, left, top, right - left, bottom - top);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    private Bitmap rotated(Bitmap bitmap) {
        // Angle 0 returns the same bitmap; any other angle builds a new, filtered bitmap whose
        // width and height swap for 90 and 270.
        if (angle == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Fits the shown photo in the view (centred) and, when asked, resets the frame to initialFrameScale. */
    private void layoutImage(boolean resetFrame) {
        // w and h are the content box inside the padding. Before the first layout they are not
        // positive, and nothing changes until onSizeChanged calls again.
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (shown == null || w <= 0 || h <= 0) return;
        // Fit-centre: the smaller ratio keeps the whole photo visible. A 1000×500 photo in a
        // 500×500 box gets scale 0.5 and size 500×250, with dx 0 and dy (500 − 250) / 2 = 125.
        float scale = Math.min((float) w / shown.getWidth(), (float) h / shown.getHeight());
        float dx = getPaddingLeft() + (w - shown.getWidth() * scale) / 2f;
        float dy = getPaddingTop() + (h - shown.getHeight() * scale) / 2f;
        imageMatrix.reset();
        imageMatrix.postScale(scale, scale);
        imageMatrix.postTranslate(dx, dy);
        // The MATRIX scale type makes the ImageView draw through imageMatrix, so what is drawn
        // matches imageRect.
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(imageMatrix);
        imageRect.set(0, 0, shown.getWidth(), shown.getHeight());
        imageMatrix.mapRect(imageRect);
        // The frame is rebuilt centred on the image, each side initialFrameScale of the image's;
        // scale 0.8 on a 500×250 image gives a 400×200 frame.
        if (resetFrame || frameRect.isEmpty()) {
            float fw = imageRect.width() * initialFrameScale;
            float fh = imageRect.height() * initialFrameScale;
            frameRect.set(imageRect.centerX() - fw / 2f, imageRect.centerY() - fh / 2f,
                    imageRect.centerX() + fw / 2f, imageRect.centerY() + fh / 2f);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change, including the first, refits the photo and resets the frame, so a
        // frame the user has moved is lost.
        layoutImage(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing extra is drawn before a photo is laid out.
        if (shown == null || frameRect.isEmpty()) return;
        // While scanning with a helper set, the helper draws the blurred photo instead of the dim
        // bands.
        if (scanning && cropAnimHelper != null) {
            cropAnimHelper.drawBlurredBitmap(getContext(), shown, canvas, frameRect, imageMatrix, false, 0);
        } else {
            // Four bands dim the photo around the frame: full width above and below it, then left
            // and right strips only between its top and bottom, so no area is dimmed twice.
            canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frameRect.top, overlayPaint);
            canvas.drawRect(imageRect.left, frameRect.bottom, imageRect.right, imageRect.bottom, overlayPaint);
            canvas.drawRect(imageRect.left, frameRect.top, frameRect.left, frameRect.bottom, overlayPaint);
            canvas.drawRect(frameRect.right, frameRect.top, imageRect.right, frameRect.bottom, overlayPaint);
        }
        if (showFrame) canvas.drawRect(frameRect, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the gesture to the parent while the crop is paused, no photo is
        // shown or there is no frame yet.
        if (cropPaused || shown == null || frameRect.isEmpty()) return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchEdges = edgesAt(x, y);
                lastX = x;
                lastY = y;
                // Only a press on or near the frame takes the gesture and stops the parent from
                // intercepting the drag. A press anywhere else returns false, so the view gets no
                // later events of that gesture.
                if (touchEdges != 0 && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return touchEdges != 0;
            case MotionEvent.ACTION_MOVE:
                if (touchEdges == 0) return false;
                moveFrame(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchEdges = 0;
                return true;
            default:
                return touchEdges != 0;
        }
    }

    private int edgesAt(float x, float y) {
        // The hit area is the frame grown by the slop on every side. Inside it, a point within the
        // slop of an edge grabs that edge, with left tried before right and top before bottom.
        // With a 72 px slop, a touch 30 px from both the left and top edges gives LEFT|TOP, a
        // corner; one 100 px from every edge gives MOVE.
        float slop = TOUCH_SLOP_DP * getResources().getDisplayMetrics().density;
        int edges = 0;
        boolean inX = x > frameRect.left - slop && x < frameRect.right + slop;
        boolean inY = y > frameRect.top - slop && y < frameRect.bottom + slop;
        if (!inX || !inY) return 0;
        if (Math.abs(x - frameRect.left) < slop) edges |= LEFT;
        else if (Math.abs(x - frameRect.right) < slop) edges |= RIGHT;
        if (Math.abs(y - frameRect.top) < slop) edges |= TOP;
        else if (Math.abs(y - frameRect.bottom) < slop) edges |= BOTTOM;
        return edges == 0 ? MOVE : edges;
    }

    private void moveFrame(float dx, float dy) {
        // A move keeps the frame's size and limits the offset so the whole frame stays inside
        // imageRect; 20 px from the image's left, a drag of dx −50 is cut to −20.
        if (touchEdges == MOVE) {
            dx = Math.max(imageRect.left - frameRect.left, Math.min(dx, imageRect.right - frameRect.right));
            dy = Math.max(imageRect.top - frameRect.top, Math.min(dy, imageRect.bottom - frameRect.bottom));
            frameRect.offset(dx, dy);
            return;
        }
        // Each grabbed edge follows the drag but stops min short of the opposite edge, and the
        // image bound is applied last, so it wins. With right at 400 and min 144, dragging the
        // left edge to 300 leaves it at 256.
        float min = MIN_FRAME_DP * getResources().getDisplayMetrics().density;
        if ((touchEdges & LEFT) != 0)
            frameRect.left = Math.max(imageRect.left, Math.min(frameRect.left + dx, frameRect.right - min));
        if ((touchEdges & RIGHT) != 0)
            frameRect.right = Math.min(imageRect.right, Math.max(frameRect.right + dx, frameRect.left + min));
        if ((touchEdges & TOP) != 0)
            frameRect.top = Math.max(imageRect.top, Math.min(frameRect.top + dy, frameRect.bottom - min));
        if ((touchEdges & BOTTOM) != 0)
            frameRect.bottom = Math.min(imageRect.bottom, Math.max(frameRect.bottom + dy, frameRect.top + min));
    }
}
