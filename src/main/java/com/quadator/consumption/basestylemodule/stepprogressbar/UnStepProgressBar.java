/*
 * Draws a horizontal row of rounded bars, one per step, and can follow a pager. setSegmentCount
 * rebuilds the list of Segment objects and resets to step 0. setCurrentStep gives each segment a
 * state from its index compared with the step, then requests a redraw. onDraw paints every segment
 * that is not IDLE with the primary colour and the IDLE ones with the divider colour. Calling
 * setSegmentCount after attaching a pager resets the bar to step 0 even when the pager shows
 * another page, until the next page is selected.
 */
package com.quadator.consumption.basestylemodule.stepprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.color.MaterialColors;
import com.quadator.consumption.basestylemodule.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of segments, one per step: the steps up to the current page are filled, the rest are
 * empty. It follows a ViewPager or ViewPager2 once attached to it.
 */
public class UnStepProgressBar extends View {

    /**
     * Converted to pixels in onDraw by the screen density, e.g. 8 px at density 2.0.
     */
    private static final float SEGMENT_GAP_DP = 4f;

    /**
     * Its size is the number of steps; setCurrentStep writes the states and onDraw reads them.
     */
    private final List<Segment> segments = new ArrayList<>();
    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for each segment in onDraw, so the draw loop allocates no rectangle.
     */
    private final RectF rect = new RectF();

    public UnStepProgressBar(@NonNull Context context) {
        this(context, null);
    }

    public UnStepProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnStepProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Colours are read from the theme once, here; nothing changes them later.
        filledPaint.setColor(MaterialColors.getColor(this, R.attr.colorPrimary));
        emptyPaint.setColor(MaterialColors.getColor(this, R.attr.colorDivider));
    }

    public int getSegmentCount() {
        return segments.size();
    }

    public void setSegmentCount(int segmentCount) {
        // A zero or negative count leaves the list empty, and onDraw then draws nothing.
        segments.clear();
        for (int i = 0; i < segmentCount; i++) {
            segments.add(new Segment());
        }
        // Marks the first segment as the current one, so it is drawn filled.
        setCurrentStep(0);
    }

    /** Fills the segments up to and including step. */
    public void setCurrentStep(int step) {
        for (int i = 0; i < segments.size(); i++) {
            Segment segment = segments.get(i);
            // With step 2 of 4, segments 0 and 1 become ANIMATED, 2 ANIMATING and 3 IDLE, so only
            // the last is empty. A step past the end fills all of them, and a negative step fills
            // none.
            if (i < step) {
                segment.setAnimationState(Segment.AnimationState.ANIMATED);
            } else if (i == step) {
                segment.setAnimationState(Segment.AnimationState.ANIMATING);
            } else {
                segment.setAnimationState(Segment.AnimationState.IDLE);
            }
        }
        invalidate();
    }

    public void setViewPager(ViewPager2 viewPager) {
        // Takes the page shown now, then follows each later selection.
        setCurrentStep(viewPager.getCurrentItem());
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                setCurrentStep(position);
            }
        });
    }

    public void setViewPagerV1(ViewPager viewPager) {
        // Same as setViewPager, for the older ViewPager.
        setCurrentStep(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentStep(position);
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = segments.size();
        // Returning here also avoids dividing by a zero count below.
        if (count == 0) return;
        float gap = SEGMENT_GAP_DP * getResources().getDisplayMetrics().density;
        // With a width of 300 px, no padding, 4 segments and an 8 px gap: 300 - 3*8 = 276, so each
        // segment is 69 px wide.
        float available = getWidth() - getPaddingLeft() - getPaddingRight() - gap * (count - 1);
        float segmentWidth = available / count;
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        // A radius of half the height gives each bar fully round ends.
        float radius = (bottom - top) / 2f;
        float left = getPaddingLeft();
        for (Segment segment : segments) {
            rect.set(left, top, left + segmentWidth, bottom);
            // ANIMATED and ANIMATING segments are both drawn filled.
            Paint paint = segment.getAnimationState() == Segment.AnimationState.IDLE ? emptyPaint : filledPaint;
            canvas.drawRoundRect(rect, radius, radius, paint);
            left += segmentWidth + gap;
        }
    }
}
