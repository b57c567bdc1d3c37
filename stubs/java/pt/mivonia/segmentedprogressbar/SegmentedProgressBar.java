// Stand-in for the segmented (story style) progress bar library, renamed pt.mivonia here, that no
// registry serves: a view that draws one track per segment and fills the current segment over
// timePerSegmentMs; when a segment is full it moves on to the next one (turning the ViewPager it is
// bound to, if any) and calls the listener; after the last segment it stops and calls onFinished.
package pt.mivonia.segmentedprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class SegmentedProgressBar extends View implements ViewPager.OnPageChangeListener {
    private static final long DEFAULT_TIME_PER_SEGMENT_MS = 5000L;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int segmentCount = 1;
    private int position = 0;
    private long timePerSegmentMs = DEFAULT_TIME_PER_SEGMENT_MS;
    private long elapsedMs = 0L;
    private long lastTickAt = 0L;
    private boolean running = false;
    private ViewPager viewPager;
    private SegmentedProgressBarListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            long now = SystemClock.uptimeMillis();
            elapsedMs += now - lastTickAt;
            lastTickAt = now;
            if (elapsedMs >= timePerSegmentMs) {
                elapsedMs = 0L;
                if (position < segmentCount - 1) {
                    moveTo(position + 1, true);
                } else {
                    elapsedMs = timePerSegmentMs;
                    running = false;
                    invalidate();
                    if (listener != null) listener.onFinished();
                    return;
                }
            }
            invalidate();
            postOnAnimation(this);
        }
    };

    public SegmentedProgressBar(Context context) {
        this(context, null);
    }

    public SegmentedProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(0x66FFFFFF);
        progressPaint.setColor(0xFFFFFFFF);
    }

    public int getSegmentCount() {
        return segmentCount;
    }

    public void setSegmentCount(int segmentCount) {
        this.segmentCount = Math.max(1, segmentCount);
        if (position >= this.segmentCount) position = this.segmentCount - 1;
        invalidate();
    }

    public long getTimePerSegmentMs() {
        return timePerSegmentMs;
    }

    public void setTimePerSegmentMs(long timePerSegmentMs) {
        this.timePerSegmentMs = Math.max(1L, timePerSegmentMs);
    }

    public int getPosition() {
        return position;
    }

    /** Shows the given segment from its start, without calling the listener. */
    public void setPosition(int position) {
        this.position = Math.max(0, Math.min(position, segmentCount - 1));
        elapsedMs = 0L;
        if (viewPager != null && viewPager.getCurrentItem() != this.position) {
            viewPager.setCurrentItem(this.position);
        }
        invalidate();
    }

    public void setListener(SegmentedProgressBarListener listener) {
        this.listener = listener;
    }

    /** Takes the segment count from the pager's adapter and follows the pages the user swipes to. */
    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) this.viewPager.removeOnPageChangeListener(this);
        this.viewPager = viewPager;
        if (viewPager != null) {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null) setSegmentCount(adapter.getCount());
            position = Math.min(viewPager.getCurrentItem(), segmentCount - 1);
            viewPager.addOnPageChangeListener(this);
        }
        invalidate();
    }

    public void start() {
        if (running) return;
        running = true;
        lastTickAt = SystemClock.uptimeMillis();
        postOnAnimation(tick);
    }

    public void pause() {
        running = false;
        removeCallbacks(tick);
    }

    /** Stops and empties every segment; the position is kept. */
    public void reset() {
        pause();
        elapsedMs = 0L;
        invalidate();
    }

    private void moveTo(int newPosition, boolean turnPager) {
        int old = position;
        position = newPosition;
        if (turnPager && viewPager != null && viewPager.getCurrentItem() != newPosition) {
            viewPager.setCurrentItem(newPosition);
        }
        if (listener != null && old != newPosition) listener.onPage(old, newPosition);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int page) {
        if (page == position) return;
        elapsedMs = 0L;
        moveTo(Math.max(0, Math.min(page, segmentCount - 1)), false);
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        running = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float gap = getHeight();
        float width = (getWidth() - gap * (segmentCount - 1)) / segmentCount;
        for (int i = 0; i < segmentCount; i++) {
            float left = i * (width + gap);
            canvas.drawRect(left, 0f, left + width, getHeight(), trackPaint);
            float filled = i < position ? 1f : i == position ? (float) elapsedMs / timePerSegmentMs : 0f;
            if (filled > 0f) canvas.drawRect(left, 0f, left + width * Math.min(1f, filled), getHeight(), progressPaint);
        }
    }
}
