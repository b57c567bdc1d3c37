package com.quadator.consumption.unacademyapp.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.eralp.circleprogressview.CircleProgressView;

/**
 * A circular progress view with a dial: a dot that rides on the end of the progress arc, so the
 * point reached stays visible even at small progress.
 */
public class CustomCircleProgressView extends CircleProgressView {

    private final Paint dialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomCircleProgressView(Context context) {
        this(context, null);
    }

    public CustomCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dialPaint.setStyle(Paint.Style.FILL);
        dialPaint.setColor(Color.LTGRAY);
    }

    public void setDialColor(int color) {
        dialPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dialRadius = 4 * getResources().getDisplayMetrics().density;
        float centerX = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f;
        float centerY = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - dialRadius;
        double angle = Math.toRadians(getStartAngle() + 360 * getProgress() / 100f);
        canvas.drawCircle(centerX + (float) (radius * Math.cos(angle)), centerY + (float) (radius * Math.sin(angle)),
                dialRadius, dialPaint);
    }
}
