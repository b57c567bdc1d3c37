/*
 * Renders the recent part of a stroke as a chain of filled and outlined curved segments that fade
 * with age. Each incoming point goes through newPoint to the inner ThreeLines, which turns the
 * movement into a short cross-line in a three-slot ring and builds one segment path from the three
 * slots; the outer class queues each path with its time. draw trims the queue to 60, paints oldest
 * to newest by age index, then caps the newest segment's front edge with a semicircle. Width
 * limits are static and set only in onResize from the view width, and both paints are static, so
 * every instance shares them.
 */
package com.quadator.unacademydrawingutility.drawing;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Implementation of the three lines algorithm.
 * It generates a path for each point touched on the screen.
 * Since it computes the path for each {@link com.quadator.unacademydrawingutility.drawing.BrushPoint}
 * only, building this path as the stroke progresses is a constant time.
 */
public class VariableWidthBrush extends Brush {
    /**
     * Scaled by the view width in onResize; for w = 1000 they give FUDGE 7.68, MIN_WIDTH 1.536 and
     * MAX_WIDTH 91.44.
     */
    private static final double FUDGE_MIN_CONST = 0.007680491544306278;
    private static final double FUDGE_MAX_CONST = 0.0914439324116743;
    private static final int MIN_FULL_VISIBILITY_INDEX = 20;
    private static float FUDGE;
    private static float MIN_WIDTH;
    private static float MAX_WIDTH;
    public static ArrayList<Integer> sSupportedColors = new ArrayList<>();
    public static final int ALPHA_OPAQUE = 255;
    // Declare the paint used for drawing the whiteboard
    private static final Paint mPaint;
    private static final Paint mStrokePaint;
    private ThreeLines mThreeLines;
    static {
        sSupportedColors.add(Color.parseColor("#FFF046"));
        sSupportedColors.add(Color.parseColor("#2ECC71"));
        sSupportedColors.add(Color.parseColor("#1380D0"));
        sSupportedColors.add(Color.parseColor("#63C8DB"));
        sSupportedColors.add(Color.parseColor("#E74C3C"));


        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        // Index 4 is the last colour added, the same one getDefaultColor returns.
        mPaint.setColor(sSupportedColors.get(4));
        mPaint.setStyle(Paint.Style.FILL);

        mStrokePaint = new Paint();
        mStrokePaint.setAntiAlias(true);
        mStrokePaint.setDither(true);
        mStrokePaint.setColor(sSupportedColors.get(4));
        // A zero stroke width draws a one-pixel hairline outline around each filled path.
        mStrokePaint.setStrokeWidth(0f);
        mStrokePaint.setStyle(Paint.Style.STROKE);
    }

    private int mCurrentColor = Color.WHITE;

    /**
     * Oldest path at the head; a concurrent queue lets draw iterate it while points are added
     * without a concurrent-modification failure.
     */
    public final ConcurrentLinkedQueue<PathTime> mPathQueue =
            new ConcurrentLinkedQueue<>();

    public Path mReusablePath = new Path();
    public RectF mReusableRect = new RectF();

    public VariableWidthBrush() {
        mCurrentColor = getDefaultColor();
        mThreeLines = new ThreeLines();
    }

    @Override public int getId() {
        return 2;
    }

    @Override public void reset() {
        mPathQueue.clear();
    }

    @Override public void newPoint(BrushPoint point) {
        BrushPoint.Action act = point.action;
        // END adds one last segment toward a zero-length line at the lift point, so the stroke
        // narrows to that point.
        if (act == BrushPoint.Action.END) {
            mThreeLines.end(point);
            Path p = mThreeLines.generatePath();
            mPathQueue.add(new PathTime(p, point.time));
        } else if (act == BrushPoint.Action.START) {
            // START drops the previous stroke's trail and queues no path, since one point cannot
            // form a segment yet.
            reset();
            mThreeLines.start(point);
        } else if (act == BrushPoint.Action.NEW_POINT) {
            mThreeLines.newPoint(point);
            Path p = mThreeLines.generatePath();
            mPathQueue.add(new PathTime(p, point.time));
        }
    }

    @Override
    public void draw(Canvas c) {
        // poll removes from the head, so the oldest paths are dropped first.
        while (mPathQueue.size() > 60) {
            mPathQueue.poll();
        }
        // i counts down from the queue size, so the oldest path gets the largest age index and the
        // newest gets 1, which is also the alpha left on mPaint when the cap is drawn.
        int i = mPathQueue.size();
        for (PathTime pathTime: mPathQueue) {
            int alpha = getAlpha(i);
            mPaint.setAlpha(alpha);
            // The outline fades faster for older paths; at i = 30 the fill alpha is 128 and the
            // outline gets 128 × 0.3 truncated to 38.
            if (i > 20) {
                alpha *= 0.3f;
            }
            mStrokePaint.setAlpha(alpha);
            c.drawPath(pathTime.path, mPaint);
            c.drawPath(pathTime.path, mStrokePaint);
            i--;
        }

        if(!mPathQueue.isEmpty()) drawHalfCircle(c);
    }

    public final void drawHalfCircle(Canvas c) {

        // lastLine is the front edge of the newest segment, set by generatePath.
        float startAngle = getSemicircle(mThreeLines.lastLine.start.x, mThreeLines.lastLine.start.y, mThreeLines.lastLine.end.x, mThreeLines.lastLine.end.y, mReusableRect, true);
        mReusablePath.reset();
        // Sweeps 180 degrees from the angle of the edge's start point, so the arc runs from one
        // end of the edge to the other.
        mReusablePath.addArc(mReusableRect, startAngle , 180.0f);
        c.drawPath(mReusablePath, mPaint);
        c.drawPath(mReusablePath, mStrokePaint);
    }

    /**
     * Fits rf to the circle whose diameter is the segment from (x1, y1) to (x2, y2) and returns
     * the angle in degrees of one endpoint seen from the centre. For (0, 0) to (10, 0) the centre
     * is (5, 0), the radius 5, rf is (0, -5, 10, 5), and the result is 180 with towardsRight true
     * or 0 with it false.
     */
    public static float getSemicircle(float x1, float y1, float x2, float y2, RectF rf, boolean towardsRight) {
        float xCenter = (x2 - x1) / 2.0f + x1;
        float yCenter = (y2 - y1) / 2.0f + y1;
        double dx = x2 - x1;
        double dy = y2 - y1;
        float radius = (float) (Math.sqrt(dx * dx + dy * dy) / 2);
        float left = xCenter - radius;
        float right = xCenter + radius;
        float top = yCenter - radius;
        float bottom = yCenter + radius;
        rf.set(new RectF(left, top, right, bottom));

        if(towardsRight) {
            return (float) Math.toDegrees(Math.atan2(y1 - yCenter, x1 - xCenter));
        }else {
            return (float) Math.toDegrees(Math.atan2(y2 - yCenter, x2 - xCenter));
        }
    }

    /**
     * Opaque below level 20, then falls by 255/20 per level in integer arithmetic: level 21 gives
     * 243, level 30 gives 128, and level 40 or more gives 0.
     */
    public static int getAlpha(int level) {
        if(level < 20) return ALPHA_OPAQUE;
        int alpha = ALPHA_OPAQUE - (ALPHA_OPAQUE * (level - 20))/20 ;
        if(alpha <= 0) return 0;
        return alpha;
    }

    public int getDefaultColor() {
        return sSupportedColors.get(4);
    }

    @Override
    public void setColor(int mColor) {
        mCurrentColor = mColor;
        // Changes the shared static paints, then clears the queued trail drawn in the old colour.
        mPaint.setColor(mCurrentColor);
        mStrokePaint.setColor(mCurrentColor);
        reset();
    }

    @Override public void onResize(int w, int h) {
        FUDGE = (float) (w * FUDGE_MIN_CONST);
        MIN_WIDTH = FUDGE / 5;
        MAX_WIDTH = (float) (w * FUDGE_MAX_CONST);
        // Replaces the ring so no stroke state carries over into the new size.
        mThreeLines = new ThreeLines();
    }

    // Implements the three lines algorithm, i.e. keeps track of the last 3 lines
    // we encountered
    public class ThreeLines {
        /**
         * Mutable pair of points reused in place, so each set overwrites the previous line.
         */
        public class Line {
            public final PointF start = new PointF();
            public final PointF end = new PointF();

            private Line() {
            }

            public void set(PointF from, PointF to) {
                start.set(from);
                end.set(to);
            }

            public float length() {
                return (float) Math.hypot(start.x - end.x, start.y - end.y);
            }

            // Replace this line with a perpendicular one through its end point
            public float toPerpendicular() {
                // The new cross-line's length is length × FUDGE / clamp(length). It stays FUDGE
                // inside the limits and changes only outside them: with the w = 1000 values, a
                // 1-pixel move gives 5 and a 183-pixel move gives about 15.4. A zero-length move
                // yields a zero-length line.
                float lineLength = clamp(length());
                float fudge = FUDGE / lineLength;

                float startX = start.x;
                float startY = start.y;
                float endX = end.x;
                float endY = end.y;
                float deltaX = (endX - startX) * fudge / 2;
                float deltaY = (endY - startY) * fudge / 2;

                // Rotates the scaled half-vector by 90 degrees and places it on both sides of the
                // end point, so the cross-line is centred on the new touch position.
                start.set(endX + deltaY, endY - deltaX);
                end.set(endX - deltaY, endY + deltaX);
                return fudge;
            }

            public final float clamp(float len) {
                if (len < MIN_WIDTH) {
                    return MIN_WIDTH;
                } else if (len > MAX_WIDTH) {
                    return MAX_WIDTH;
                }
                return len;
            }
        }

        /**
         * Front edge of the newest segment, from b1 to b2.
         */
        private final Line lastLine = new Line();
        private final Line[] mLines = new Line[] {new Line(), new Line(), new Line()};
        /**
         * Index of the newest slot; next advances before returning, so each call overwrites the
         * oldest line.
         */
        private int mHead = 0;
        private Path mPath = new Path();

        // store the last point we start drawing from
        private final PointF mLastPoint = new PointF();
        private final PointF mPoint = new PointF();
        private final ArrayList<PointF> points = new ArrayList<>();

        public synchronized void start(BrushPoint brushPoint) {
            points.clear();
            float x = brushPoint.getX();
            float y = brushPoint.getY();
            mLastPoint.set(x, y);
            PointF p = new PointF();
            p.set(mLastPoint);
            points.add(p);

            // first line will be empty
            Line line = next();
            line.set(mLastPoint, mLastPoint);

            // second line will be empty
            line = next();
            line.set(mLastPoint, mLastPoint);
        }

        public synchronized void end(BrushPoint brushPoint) {
            float x = brushPoint.getX();
            float y = brushPoint.getY();
            mPoint.set(x, y);

            Line line = next();
            line.set(mPoint, mPoint);

            PointF p = new PointF();
            p.set(mPoint);
            points.add(p);

            mLastPoint.set(x, y);
        }

        public synchronized void newPoint(BrushPoint brushPoint) {
            float x = brushPoint.getX();
            float y = brushPoint.getY();
            mPoint.set(x, y);

            // Reuses the oldest slot for the line from the previous point to this one, then turns
            // it into a cross-line.
            Line line = next();
            line.set(mLastPoint, mPoint);
            PointF p = new PointF();
            p.set(mPoint);
            points.add(p);

            line.toPerpendicular();

            mLastPoint.set(mPoint);
        }

        public Path generatePath() {
            // walk the ring buffer from the oldest line to the newest one
            Line fourth = next();
            Line third = next();
            Line second = next();

            PointF a1 = midPoint(fourth.start, third.start);
            PointF b1 = midPoint(third.start, second.start);
            PointF b2 = midPoint(second.end, third.end);
            PointF a2 = midPoint(third.end, fourth.end);
            PointF c1 = third.start;
            PointF c2 = third.end;

            Path path = new Path();
            // The shape runs from the oldest–middle start midpoint, curves through the middle
            // line's start to b1, crosses to b2, and curves back through the middle line's end to
            // a2.
            path.moveTo(a1.x, a1.y);
            path.quadTo(c1.x, c1.y, b1.x, b1.y);
            path.lineTo(b2.x, b2.y);
            path.quadTo(c2.x, c2.y, a2.x, a2.y);
            path.lineTo(a1.x, a1.y);

            mPath = path;
            lastLine.set(new PointF(b1.x, b1.y), new PointF(b2.x, b2.y));
            return mPath;
        }

        public final Line next() {
            mHead = (mHead + 1) % 3;
            return mLines[mHead];
        }

        public final PointF midPoint(PointF start, PointF end) {
            PointF p = new PointF();
            p.x = (start.x + end.x) / 2.0f;
            p.y = (start.y + end.y) / 2.0f;
            return p;
        }
    }
}
