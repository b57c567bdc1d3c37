// Stand-in for CircleProgressView (com.eralp:circleprogressview), which no registry serves: a view
// that draws its progress (0..100) as an arc over a full-circle track; setProgressWithAnimation
// moves the arc to the new value over the given time, telling the added ProgressAnimationListeners
// each value and the end.
package com.eralp.circleprogressview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress = 0f;
    private boolean textEnabled = true;
    private ValueAnimator animator;
    private float startAngle = -90f;
    private final java.util.List<ProgressAnimationListener> animationListeners = new java.util.ArrayList<>();

    public CircleProgressView(Context context) {
        this(context, null);
    }

    /**
     * This stub fixes the stroke width, the colours and the text size, and passes attrs only to
     * View, unlike the library, which reads its own XML attributes for these.
     */
    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 3 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(Color.rgb(0x08, 0xbd, 0x80));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        if (animator != null) animator.cancel();
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    public void setProgressWithAnimation(float progress, int duration) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(this.progress, Math.max(0f, Math.min(100f, progress)));
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            this.progress = (float) a.getAnimatedValue();
            for (ProgressAnimationListener listener : animationListeners) listener.onValueChanged(this.progress);
            invalidate();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                for (ProgressAnimationListener listener : animationListeners) listener.onAnimationEnd();
            }
        });
        animator.start();
    }

    public void addAnimationListener(ProgressAnimationListener listener) {
        animationListeners.add(listener);
    }

    /** The angle (degrees, clockwise from 3 o'clock) at which the progress arc starts. */
    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    public float getStartAngle() {
        return startAngle;
    }

    /** The colour of the progress arc. */
    public void setCircleColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setTextEnabled(boolean textEnabled) {
        this.textEnabled = textEnabled;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = trackPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        canvas.drawArc(oval, startAngle, 360 * progress / 100f, false, progressPaint);
        if (textEnabled) {
            canvas.drawText(Math.round(progress) + "%", oval.centerX(),
                    oval.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }
}
