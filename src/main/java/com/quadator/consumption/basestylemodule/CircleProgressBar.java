/*
 * Draws a circular progress ring: a full ring in the progress colour at low alpha serves as the
 * track, and over it an arc from the top sweeps the progress share of 360 degrees. setColor sets
 * both paints from one colour, and both setColor and setProgress call invalidate so that onDraw
 * repaints with the new state. The ring fits the padded view bounds, inset by half the stroke
 * width so that the stroke stays inside them.
 */
package com.quadator.consumption.basestylemodule;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A ring that fills clockwise from the top as progress goes from 0 to 100, over a faint full ring.
 */
public class CircleProgressBar extends View {

    private static final float STROKE_DP = 3f;
    private static final int TRACK_ALPHA = 60;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress = 0;

    public CircleProgressBar(@NonNull Context context) {
        this(context, null);
    }

    public CircleProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stroke width in pixels is 3 dp times the screen density, so it is 9 px on a screen
        // with density 3.0.
        float stroke = STROKE_DP * getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[] { trackPaint, progressPaint }) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
        setColor(0xFF08BD80);
    }

    public void setColor(int color) {
        progressPaint.setColor(color);
        trackPaint.setColor(color);
        // This has to come after setColor on the track, because setting a colour also replaces the
        // paint's alpha. An alpha of 60 out of 255 keeps the track faint.
        trackPaint.setAlpha(TRACK_ALPHA);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /** Clamped to 0..100. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so the oval is inset by half the stroke width. Without
        // the inset, the outer half of the ring would be cut off at the view's edges.
        float inset = progressPaint.getStrokeWidth() / 2f;
        oval.set(getPaddingLeft() + inset, getPaddingTop() + inset,
            getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(oval, 0f, 360f, false, trackPaint);
        // The arc starts at -90 degrees, which is 12 o'clock, and sweeps clockwise. A progress of
        // 25 gives 360 * 25 / 100 = 90 degrees, a quarter ring.
        canvas.drawArc(oval, -90f, 360f * progress / 100f, false, progressPaint);
    }
}
