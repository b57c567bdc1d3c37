/*
 * Renders ink strokes whose width narrows as the pen speeds up. newPoint and setColor only append
 * to a pending event list under a one-permit semaphore. draw takes the same permit, replays every
 * pending event in order onto the canvas, then empties its working queues, so each call redraws
 * everything since the last clear. Replayed points become InkPoints taken from a recycle pool, and
 * each gets a velocity. A segment is drawn only once the point after it is known. It is drawn as a
 * cubic Bezier stepped by forward differencing, with the width eased toward a speed-based target.
 */
package com.quadator.unacademydrawingutility.drawing;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Semaphore;

public class PenBrush extends Brush {


    public static final int CANVAS_PAGE_SIZE = 4;
    /**
     * InkPoint.findControlPoints reads this value. At a stroke end, the single control point sits
     * 0.75 / 2 = 0.375 of the way toward the neighbouring point.
     */
    public static final float DEFAULT_SMOOTHING_RATIO = 0.75f;
    public static final float DEFAULT_MAX_STROKE_WIDTH = 3f;
    public static final float DEFAULT_MIN_STROKE_WIDTH = 1f;


    /*
    Use point interpolation (bezier curves) when drawing
    */
    private static final int FLAG_INTERPOLATION = 1;
    /*
    Responsive width based on velocity
     */
    private static final int FLAG_RESPONSIVE_WIDTH = 1 << 1;
    private static final int DEFAULT_FLAGS = FLAG_INTERPOLATION | FLAG_RESPONSIVE_WIDTH;

    /*
    constants for adjusting stroke dynamic localization
    */
    private static final float FILTER_RATIO_MIN = 0.22f;
    /*
    rate of change of ratio when responsive width enabled
    */
    private static final float FILTER_RATIO_ACCELERATION_MODIFIER = 0.1f;
    private static final float THRESHOLD_ACCELERATION = 3.0f;
    /**
     * Speed at which the width reaches its minimum. velocityTo computes speed as pixel distance ×
     * 1000 over time gap × dots per inch.
     */
    private static final float THRESHOLD_VELOCITY = 7f;


    public static ArrayList<Integer> sSupportedColors;

    private float maxStrokeWidth = DEFAULT_MAX_STROKE_WIDTH;
    private float minStrokeWidth = DEFAULT_MIN_STROKE_WIDTH;
    private Paint paint;
    /**
     * Holds the points of the stroke being drawn. Between events it holds at most two, because
     * case 3 of addPoint draws and retires the oldest.
     */
    private final ArrayList<InkPoint> pointQueue = new ArrayList<>();
    /**
     * Retired points kept for reuse; the last entry also supplies the previous point for a
     * stroke's first velocity.
     */
    private final ArrayList<InkPoint> pointRecycle = new ArrayList<>();
    private final Semaphore semaphore = new Semaphore(1, true);
    /**
     * Mean of horizontal and vertical dots per inch; every velocity is divided by it.
     */
    private float density;
    private int flags;

    private RectF dirty;
    private int width;
    private int height;
    private int verticalOffset = 0;

    /**
     * Set from a START until the first NEW_POINT; a stroke that ends while this is still set is
     * dropped without drawing.
     */
    private boolean rejectPoint = false;
    private final static int DEFAULT_STROKE_COLOR = Color.BLACK;

    //Pending events: a BrushPoint, or an Integer for a color change
    private final ArrayList<Object> pendingBrushPointsAndColorChangeEvents = new ArrayList<>();

    static {
        sSupportedColors = new ArrayList<>();
        sSupportedColors.add(Color.parseColor("#FFF046"));
        sSupportedColors.add(Color.parseColor("#2ECC71"));
        sSupportedColors.add(Color.parseColor("#1380D0"));
        sSupportedColors.add(Color.parseColor("#63C8DB"));
        sSupportedColors.add(Color.parseColor("#E74C3C"));
    }

    public PenBrush() {
        init(DEFAULT_FLAGS);
    }

    public final void init(int flags) {
        setFlags(flags);
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        density = (displayMetrics.xdpi + displayMetrics.ydpi) / 2f;
        paint = new Paint();
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        setMaxStrokeWidth(DEFAULT_MAX_STROKE_WIDTH);
        setMinStrokeWidth(DEFAULT_MIN_STROKE_WIDTH);
        // The default black is only queued as an event, so it takes effect on the first draw.
        setColor(DEFAULT_STROKE_COLOR);

        dirty = new RectF();
    }

    public void setVerticalOffset(float verticalOffset) {
        this.verticalOffset = (int) verticalOffset;
    }

    @Override
    public void reset() {
        clear();
    }

    public void clear() {
        // Nothing is cleared until onResize has stored a nonzero width and height.
        if (width != 0 && height != 0) {
            try {
                semaphore.acquire();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            pointQueue.clear();
            pointRecycle.clear();
            // Dropping the pending list is what erases the drawing, since draw only replays these
            // events.
            pendingBrushPointsAndColorChangeEvents.clear();
            semaphore.release();
        }
    }


    public void setFlags(int flags) {
        this.flags = flags;
    }

    public boolean hasFlags(int mask) {
        // True if any bit of the mask is set; for example, mask 3 matches flags 2.
        return (mask & flags) > 0;
    }


    @Override
    public void newPoint(BrushPoint event) {
        try {
            semaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        pendingBrushPointsAndColorChangeEvents.add(event);
        semaphore.release();
    }

    public final void processBrushPoint(Canvas canvas, BrushPoint event) {
        // On END, a queue of one point (a START followed only by moves to the same spot) becomes a
        // dot. A queue of two gets the last point's back control point and then its segment.
        if (event.action == BrushPoint.Action.END) {
            if (rejectPoint) {
                pointRecycle.addAll(pointQueue);
                pointQueue.clear();
            } else {
                if (pointQueue.size() == 1) {
                    draw(pointQueue.get(0), canvas);
                } else if (pointQueue.size() == 2) {
                    pointQueue.get(1).findControlPoints(pointQueue.get(0), null);
                    draw(pointQueue.get(0), pointQueue.get(1), canvas);
                }
                pointRecycle.addAll(pointQueue);
                pointQueue.clear();
            }
        } else if (event.action == BrushPoint.Action.START) {
            rejectPoint = true;
            InkPoint point = getRecycledPoint(event.getX(), event.getY(), event.time);
            addPoint(point, canvas);
        } else if (event.action == BrushPoint.Action.NEW_POINT) {
            rejectPoint = false;

            // A move is ignored before a START has queued a point, and when it repeats the last
            // point, so zero-length segments are never queued.
            if (pointQueue.size() > 0 && !pointQueue.get(pointQueue.size() - 1).equals(event.getX(), event.getY())) {
                InkPoint point = getRecycledPoint(event.getX(), event.getY(), event.time);
                addPoint(point, canvas);
            }
        }
    }


    @Override
    public void draw(Canvas canvas) {
        try {
            semaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Events are read but not removed, so each draw replays the whole history since clear.
        // Color changes therefore apply between the right points.
        Iterator<Object> iterator = pendingBrushPointsAndColorChangeEvents.iterator();
        while (iterator.hasNext()) {
            Object event = iterator.next();
            if (event instanceof BrushPoint) {
                processBrushPoint(canvas, ((BrushPoint) event));
            } else {
                paint.setColor((Integer) event);
            }
        }

        pointRecycle.clear();
        pointQueue.clear();

        semaphore.release();
    }

    @Override
    public void setColor(int color) {
        try {
            semaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The color is queued as an Integer so it applies in order with the surrounding points;
        // the Paint is not touched here.
        pendingBrushPointsAndColorChangeEvents.add(color);
        semaphore.release();
    }

    @Override
    public void onResize(int width, int height) {
        this.width = width;
        this.height = height;
        clear();
    }

    public void setMaxStrokeWidth(float maxStrokeWidth) {
        // The width is given in dp and stored in pixels; 3 dp at a density factor of 2 becomes 6
        // px.
        this.maxStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, maxStrokeWidth, Resources.getSystem().getDisplayMetrics());
    }

    public void setMinStrokeWidth(float minStrokeWidth) {
        this.minStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, minStrokeWidth, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * The queue size after adding picks the step. The first point takes half its speed from the
     * last pooled point. The second point takes its speed from the first, adds half of it to the
     * first, and sets the first's leading control point. The third fixes the middle point's
     * control points, draws the segment from the first to the middle, and retires the first.
     */
    public final void addPoint(InkPoint event, Canvas canvas) {
        float velocity;
        pointQueue.add(event);
        switch (pointQueue.size()) {
            case 1:
                velocity = 0f;
                if (pointRecycle.size() > 0) {
                    InkPoint lastPoint = pointRecycle.get(pointRecycle.size() - 1);
                    velocity = lastPoint.velocityTo(event, density) / 2f;
                }
                event.velocity = velocity;
                paint.setStrokeWidth(computeStrokeWidth(velocity));

                break;
            case 2:
                InkPoint firstPoint = pointQueue.get(0);
                velocity = firstPoint.velocityTo(event, density);
                event.velocity = velocity;

                // Averages the first point's speed: its own 0 plus half of 4 gives 2.
                firstPoint.velocity += velocity / 2f;
                velocity = firstPoint.velocity;

                firstPoint.findControlPoints(null, event);
                paint.setStrokeWidth(computeStrokeWidth(velocity));

                break;
            case 3:
                InkPoint p0 = pointQueue.get(0);
                InkPoint p1 = pointQueue.get(1);
                p1.findControlPoints(p0, event);

                event.velocity = p1.velocityTo(event, density);
                // The segment ending at p1 is drawn only now, because p1's control points need the
                // point after it.
                draw(p0, p1, canvas);

                if (pointQueue.size() > 0) {
                    pointRecycle.add(pointQueue.remove(0));
                }
                break;
        }
    }

    public final InkPoint getRecycledPoint(float x, float y, float time) {
        // Scaling by 1000 before truncating to long keeps fractions of a time unit; 0.0166 becomes
        // 16.
        time *= 1000;
        if (pointRecycle.size() == 0) {
            return new InkPoint(x, y, (long) time);
        }
        InkPoint point = pointRecycle.remove(0);
        return point.reset(x, y, (long) time);
    }

    public final float computeStrokeWidth(float velocity) {
        if (hasFlags(FLAG_RESPONSIVE_WIDTH)) {
            // Width falls linearly from max at speed 0 to min at THRESHOLD_VELOCITY and beyond.
            // With a 6 px max and a 2 px min, speed 3.5 gives 6 - 4 × 0.5 = 4.
            return maxStrokeWidth - (maxStrokeWidth - minStrokeWidth) * Math.min(velocity / THRESHOLD_VELOCITY, 1);
        } else {
            return maxStrokeWidth;
        }
    }

    public final void draw(InkPoint event, Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        // Draws a filled circle as wide as the current stroke, shifted up by verticalOffset like
        // every shape drawn here.
        canvas.drawCircle(event.x, event.y - verticalOffset, paint.getStrokeWidth() / 2, paint);
    }

    public final void draw(InkPoint p0, InkPoint p1, Canvas canvas) {
        dirty.left = Math.min(p0.x, p1.x);
        dirty.right = Math.max(p0.x, p1.x);
        dirty.top = Math.min(p0.y, p1.y);
        dirty.bottom = Math.max(p0.y, p1.y);
        paint.setStyle(Paint.Style.STROKE);
        float filterRatio = FILTER_RATIO_MIN;
        // A zero time gap with equal speeds gives 0/0 = NaN, which is reset to 0. A zero gap with
        // different speeds gives infinity, which the cap below turns into a ratio of 1.
        float acceleration = (p1.velocity - p0.velocity) / (p1.time - p0.time);
        if (Float.isNaN(acceleration)) {
            acceleration = 0f;
        }
        // Sets how fast the width follows its target: 0.22 at steady speed. An acceleration of 3
        // adds 0.1, giving 0.32.
        filterRatio += (Math.abs(acceleration) * FILTER_RATIO_ACCELERATION_MODIFIER) / THRESHOLD_ACCELERATION;
        filterRatio = Math.min(filterRatio, 1);
        float strokeWidth = paint.getStrokeWidth();
        // Blends toward the speed-based width: a current width of 4 px, a speed width of 2 px and
        // a ratio of 0.32 give 0.64 + 2.72 = 3.36, a delta of -0.64.
        float targetWidth = (computeStrokeWidth(p1.velocity) * filterRatio) + (strokeWidth * (1 - filterRatio));
        float deltaWidth = targetWidth - strokeWidth;

        // Resolution is one step per 5 px of chord, truncated. A 23 px chord gives 4 loop steps of
        // 1/5 each; a chord under 5 px gives none, leaving only the final line.
        if (hasFlags(FLAG_INTERPOLATION)) {
            //define adaptive or dynamic resolution step here
            int resolution = (int) (Math.sqrt(Math.pow(p1.x - p0.x, 2.0) + Math.pow(p1.y - p0.y, 2.0)) / 5.0);

            //forward differencing of the cubic Bezier (p0, p0.c2, p1.c1, p1)
            float step = 1.0f / (resolution + 1);
            // Powers of the step are precomputed for the first, second and third forward
            // differences, so each step costs only additions.
            float step2 = step * step;
            float step3 = step2 * step;
            float pre1 = step * 3.0f;
            float pre2 = step2 * 3.0f;
            float pre4 = step2 * 6.0f;
            float pre5 = 6.0f * step3;
            float x = p0.x;
            float y = p0.y;
            float tmp1x = x - p0.c2x * 2.0f + p1.c1x;
            float tmp1y = y - 2.0f * p0.c2y + p1.c1y;
            float tmp2x = (p0.c2x - p1.c1x) * 3.0f - x + p1.x;
            float tmp2y = (p0.c2y - p1.c1y) * 3.0f - y + p1.y;
            float dx = (p0.c2x - x) * pre1 + tmp1x * pre2 + tmp2x * step3;
            float dy = (p0.c2y - y) * pre1 + pre2 * tmp1y + step3 * tmp2y;
            float dddx = tmp2x * pre5;
            float dddy = tmp2y * pre5;
            float ddx = tmp1x * pre4 + dddx;
            float ddy = tmp1y * pre4 + dddy;

            for (int i = 0; i < resolution; i++) {
                float x0 = x;
                float y0 = y;
                x = x0 + dx;
                y = y0 + dy;

                //redefine dynamics here
                paint.setStrokeWidth(strokeWidth + ((i + 1) * deltaWidth / resolution));

                // Each sub-line changes the width by deltaWidth / resolution, reaching targetWidth
                // on the last one.
                canvas.drawLine(x0, y0 - verticalOffset, x, y - verticalOffset, paint);

                dx += ddx;
                dy += ddy;
                ddx += dddx;
                ddy += dddy;

                dirty.left = Math.min(dirty.left, x);
                dirty.right = Math.max(dirty.right, x);
                dirty.top = Math.min(dirty.top, y);
                dirty.bottom = Math.max(dirty.bottom, y);
            }

            // Closes the last step exactly onto p1 and leaves targetWidth set for the next
            // segment.
            paint.setStrokeWidth(targetWidth);
            canvas.drawLine(x, y - verticalOffset, p1.x, p1.y - verticalOffset, paint);

        } else {
            // Without interpolation, the segment is a straight line at the current width; the new
            // width applies only from the next segment.
            canvas.drawLine(p0.x, p0.y - verticalOffset, p1.x, p1.y - verticalOffset, paint);
            paint.setStrokeWidth(targetWidth);

        }
    }

    public void destroy() {
    }

    @Override
    public int getId() {
        return 4;
    }

}
