package com.quadator.unacademydrawingutility.drawing;

/**
 * Stroke sample with time in milliseconds, a velocity, and cubic Bezier control points on either
 * side.
 */
public class InkPoint {
    public float x;
    public float y;
    public float velocity;
    public long time;

    public float c1x, c1y; //control point, looking from current point at previous stroke point
    public float c2x, c2y; //control point, " " next

    public InkPoint(float x, float y, long t) {
        reset(x, y, t);
    }

    /**
     * Control points collapse onto the point itself until findControlPoints moves them. Returns
     * this for chaining.
     */
    public InkPoint reset(float x, float y, long t) {
        this.x = x;
        this.y = y;
        this.time = t;
        velocity = 0;
        this.c1x = x;
        this.c1y = y;
        this.c2x = x;
        this.c2y = y;
        return this;
    }

    /**
     * Exact float comparison. PenBrush uses it to skip a repeated position.
     */
    public boolean equals(float x1, float y1) {
        return x == x1 && y == y1;
    }

    public float distanceTo(InkPoint point) {
        float dx = point.x - this.x;
        float dy = point.y - this.y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Distance over time and density. With time in ms and density in dpi this is inches per
     * second. A zero time gap gives 0.
     */
    public float velocityTo(InkPoint toPoint, float density) {
        return Math.abs(toPoint.time - this.time) * density == 0 ? 0f : (distanceTo(toPoint) * 1000) / (Math.abs(toPoint.time - this.time) * density);
    }



    /**
     * Given previous point (p0) and next point (p2), this method finds the control points of a
     * cubic Bezier curve defined by a triplet of control points (c1, point, c2), such that the
     * Bezier curve will pass through this point and tangent to line (p0, p2) with given smoothing ratio
     * (ratio of control point alignment).
     * <p>
     * Note that on first stroke point, p0 is NULL. On last stroke point p2 is NULL
     *
     * @param p0 Preceding point
     * @param p2 Succeeding point
     */
    public void findControlPoints(InkPoint p0, InkPoint p2) {
        if (p0 == null && p2 == null) {
            //Do nothing
        } else if (p0 == null) {
            //First point, zero-length lines
            c2x = x + (p2.x - x) * PenBrush.DEFAULT_SMOOTHING_RATIO / 2f;
            c2y = y + (p2.y - y) * PenBrush.DEFAULT_SMOOTHING_RATIO / 2f;
        } else if (p2 == null) {
            //Last point, zero-length line at the end
            c1x = x + (p0.x - x) * PenBrush.DEFAULT_SMOOTHING_RATIO / 2f;
            c1y = y + (p0.y - y) * PenBrush.DEFAULT_SMOOTHING_RATIO / 2f;
        } else {
            // Start from the midpoints of the two adjacent segments.
            c1x = (p0.x + x) / 2f;
            c1y = (p0.y + y) / 2f;
            c2x = (x + p2.x) / 2f;
            c2y = (y + p2.y) / 2f;

            // k splits the midpoint line in the ratio of the segment lengths. Shifting by (dx, dy)
            // moves that split point onto this point, so the curve passes through it.
            float k = distanceTo(p0) / (distanceTo(p0) + distanceTo(p2));
            float xm = c1x + (c2x - c1x) * k;
            float ym = c1y + (c2y - c1y) * k;

            float dx = x - xm;
            float dy = y - ym;

            // Then each control is pulled 25% (1 - 0.75) toward the point, shortening the tangent.
            c1x += dx + (xm - c1x) * (1 - PenBrush.DEFAULT_SMOOTHING_RATIO);
            c1y += dy + (ym - c1y) * (1 - PenBrush.DEFAULT_SMOOTHING_RATIO);
            c2x += dx + (xm - c2x) * (1 - PenBrush.DEFAULT_SMOOTHING_RATIO);
            c2y += dy + (ym - c2y) * (1 - PenBrush.DEFAULT_SMOOTHING_RATIO);
        }
    }

    @Override
    public String toString() {
        return "point: x: " + x + " y: " + y + " vel: " + velocity + " t: " + time;
    }
}
