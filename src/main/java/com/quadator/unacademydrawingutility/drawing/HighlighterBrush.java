/*
 * Draws the current stroke as a thick translucent highlight. Input points go through newPoint into
 * an inner list, which a START clears. draw rebuilds one smoothed path from that list on every
 * call, so only the latest stroke shows. The Paint is static and shared by all instances, so a
 * color set on one highlighter shows on every other.
 */
package com.quadator.unacademydrawingutility.drawing;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.quadator.unacademydrawingutility.AndroidUtils;

import java.util.ArrayList;

public class HighlighterBrush extends Brush {

    private static final ArrayList<Integer> sSupportedColors;

    static {
        sSupportedColors = new ArrayList<>();
        sSupportedColors.add(Color.parseColor("#F0F016"));
        sSupportedColors.add(Color.parseColor("#F57A16"));
        sSupportedColors.add(Color.parseColor("#fa320c"));
        sSupportedColors.add(Color.parseColor("#0dabff"));
        sSupportedColors.add(Color.parseColor("#08f26b"));
    }

    private int mCurrentColor = Color.WHITE;

    private static final Paint mStrokePaint;

    private final Path mDrawPath = new Path();
    private final PointController mPointController;

    public HighlighterBrush() {
        mCurrentColor = getDefaultColor();
        mPointController = new PointController();
    }

    static {
        mStrokePaint = new Paint();
        mStrokePaint.setAntiAlias(true);
        mStrokePaint.setDither(true);
        mStrokePaint.setColor(sSupportedColors.get(4));
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(AndroidUtils.dpToPixels(25));
        mStrokePaint.setStrokeJoin(Paint.Join.ROUND);
        mStrokePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public synchronized void reset() {
        mPointController.clear();
    }

    @Override
    public synchronized void newPoint(BrushPoint event) {
        if(event.action == BrushPoint.Action.END) {
            mPointController.end(event);
        } else if(event.action == BrushPoint.Action.START) {
            mPointController.start(event);
        } else if(event.action == BrushPoint.Action.NEW_POINT) {
            mPointController.newPoint(event);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The alpha is set again on each draw because setColor replaces it with the new color's
        // own alpha; 120 of 255 keeps the stroke see-through.
        mStrokePaint.setAlpha(120);
        // A stroke of one or two points draws nothing.
        if (mPointController.points.size() < 3) {
            return;
        }
        mDrawPath.reset();
        //Draw quadratic curves
        try {
            PointF pStart = mPointController.points.get(0);
            if (pStart == null) return;
            mDrawPath.moveTo(pStart.x, pStart.y);

            int i;
            // Each step draws a quadratic from the previous end to the midpoint of points i and
            // i+1, using point i as the control point. With five points the loop covers pairs 1-2
            // and 2-3 and leaves i at 3; the tail then curves through point 3 and ends exactly on
            // point 4.
            for (i = 1; i < mPointController.points.size() - 2; ) {
                PointF p0 = mPointController.points.get(i);
                PointF p1 = mPointController.points.get(++i);
                // i has already been advanced, so skipping a null pair still moves the loop on.
                if (p0 == null || p1 == null) continue;
                float cx = (p0.x + p1.x) / 2.f;
                float cy = (p0.y + p1.y) / 2.f;
                mDrawPath.quadTo(p0.x, p0.y, cx, cy);
            }
            if (++i < mPointController.points.size()) {
                PointF p0 = mPointController.points.get(i - 1);
                PointF p1 = mPointController.points.get(i);
                if (p0 == null || p1 == null) return;
                mDrawPath.quadTo(p0.x, p0.y, p1.x, p1.y);
            }
            canvas.drawPath(mDrawPath, mStrokePaint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Collects the stroke's points as PointF copies. start discards the previous stroke, while end
     * and newPoint both just append.
     */
    public class PointController {

        private final ArrayList<PointF> points;

        public PointController() {
            points = new ArrayList<>();
        }

        public void clear() {
            points.clear();
        }

        public final void addPoint(BrushPoint point) {
            PointF toPoint = new PointF();
            toPoint.set(point.getX(), point.getY());
            points.add(toPoint);
        }

        public void start(BrushPoint point) {
            points.clear();
            addPoint(point);
        }

        public void end(BrushPoint point) {
            addPoint(point);
        }

        public void newPoint(BrushPoint point) {
            addPoint(point);
        }
    }

    public int getDefaultColor() {
        return sSupportedColors.get(4);
    }

    @Override
    public void setColor(int color) {
        mCurrentColor = color;
        // Changing the color also discards the stroke in progress.
        mStrokePaint.setColor(color);
        reset();
    }

    @Override
    public void onResize(int width, int height) {
        // Any size change discards the current stroke.
        reset();
    }

    @Override
    public int getId() {
        return 3;
    }
}
