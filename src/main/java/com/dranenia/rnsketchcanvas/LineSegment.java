/*
 * Holds an immutable pair of points plus two divisors, and derives a new segment that crosses the
 * end point. perpendicular computes per-axis offsets from the damped absolute deltas and returns a
 * segment centred on end. The result keeps the same divisors, so it can be derived again. equals
 * and hashCode compare all four fields, and a null point only matches another null.
 */
package com.dranenia.rnsketchcanvas;

public final class LineSegment {

    public final Point start;

    public final Point end;

    /**
     * Divides the damped horizontal delta in perpendicular; a zero divisor gives infinite or NaN
     * coordinates.
     */
    public final float widthChangeFraction;

    public final float heightChangeFraction;

    public final Point getStart() {
        return this.start;
    }

    public final Point getEnd() {
        return this.end;
    }

    public LineSegment(Point start, Point end, float widthChangeFraction, float heightChangeFraction) {
        super();
        this.start = start;
        this.end = end;
        this.widthChangeFraction = widthChangeFraction;
        this.heightChangeFraction = heightChangeFraction;
    }

    public LineSegment perpendicular() {
        float startX = this.start.getX();
        float startY = this.start.getY();
        float endX = this.end.getX();
        float endY = this.end.getY();

        // Absolute deltas raised to 0.9 grow more slowly than the distance, so long segments get
        // proportionally shorter crossings; a delta of 1 stays 1.
        double dx = Math.pow(Math.abs(endX - startX), 0.9D);
        double dy = Math.pow(Math.abs(endY - startY), 0.9D);

        double xOffset = Math.abs(dx) / this.widthChangeFraction;
        double yOffset = Math.abs(dy) / this.heightChangeFraction;

        // The new end points sit at end plus and minus (yOffset, -xOffset); for start (0,0), end
        // (1,0) and divisors 1, xOffset is 1 and yOffset is 0, giving (1,-1) and (1,1).
        Point newStart = new Point((float) (endX + yOffset), (float) (endY - xOffset));
        Point newEnd = new Point((float) (endX - yOffset), (float) (endY + xOffset));

        return new LineSegment(newStart, newEnd, this.widthChangeFraction, this.heightChangeFraction);
    }

    @Override
    public String toString() {
        return "LineSegment(start=" + this.start + ", end=" + this.end + ", widthChangeFraction=" + this.widthChangeFraction + ", heightChangeFraction=" + this.heightChangeFraction + ")";
    }

    @Override
    public int hashCode() {
        int result = (this.start != null ? this.start.hashCode() : 0);
        result = result * 31 + (this.end != null ? this.end.hashCode() : 0);
        // floatToIntBits here agrees with Float.compare in equals, so NaN fractions equal each
        // other and 0.0 differs from -0.0 in both methods.
        result = result * 31 + Float.floatToIntBits(this.widthChangeFraction);
        result = result * 31 + Float.floatToIntBits(this.heightChangeFraction);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LineSegment) {
                LineSegment segment = (LineSegment)other;
                if ((this.start != null ? this.start.equals(segment.start) : segment.start == null) && (this.end != null ? this.end.equals(segment.end) : segment.end == null) && Float.compare(this.widthChangeFraction, segment.widthChangeFraction) == 0 && Float.compare(this.heightChangeFraction, segment.heightChangeFraction) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
