/*
 * Draws a horizontal seek bar and turns touches into seek requests. setAllPositions stores the
 * duration, buffered and current positions, computeAllRects turns them into pixel rectangles, and
 * onDraw paints the full bar, then the buffered and played bars over it, then a round marker. A
 * touch moves the marker and sets a dragging flag that stops setAllPositions from overwriting the
 * current position; lifting the finger emits the touched time on mSeekTimePublisher. RxJava
 * interval streams animate the marker radius between 0 and CURRENT_POS_RADIUS, and only the latest
 * animation is kept running.
 */
package com.quadator.unacademyplayer.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quadator.unacademyplayer.R;
import com.quadator.unacademyplayer.utils.AndroidUtils;
import com.quadator.unacademyplayer.utils.SimpleDisposableSubscriber;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

/**
 * Used to display a seek bar.
 * <p/>
 * The view displays a thin bar of 3.5dp thickness in the vertical middle of itself.
 * Over it, a bar of another color shows how much of the video has been buffered,
 * and another one shows how much of the video has been played.
 * Above this, a circle (with center at the vertical middle of the seekbar)
 * marks the current position.
 * The view publishes seek time on the PublishSubject {@link #mSeekTimePublisher} whenever
 * the user is done seeking.
 */
public class SeekBarView extends View {

    /**
     * Used to publish seek time to.
     */
    public final PublishSubject<Float> mSeekTimePublisher;

    /**
     * These are four fill paints, and the marker uses the same color resource as the played bar.
     */
    public Paint mBarPaint;
    public Paint mBufferedBarPaint;
    public Paint mPlayedBarPaint;
    public Paint mCurrentPosPaint;

    /**
     * reset allocates these rects and the update methods only edit their edges, so reset must run
     * through init before any update. Every constructor ensures this.
     */
    public RectF mBarRect;
    public RectF mBufferedBarRect;
    public RectF mPlayedBarRect;
    public RectF mCurrentPosRect;

    /**
     * Only the ratios of these values turn into pixels. A published seek time is the touch
     * fraction times mDuration, so it has the same unit as the duration passed to setAllPositions.
     */
    public float mDuration;
    public float mCurrentPos;
    public float mBufferedPos;
    public final int CURRENT_POS_RADIUS = AndroidUtils.dpToPixels(7);
    public final int BAR_HEIGHT = AndroidUtils.dpToPixels(3.5f);
    /**
     * Milliseconds between radius animation steps.
     */
    public final int ANIMATION_INTERVAL = 8;
    public final int ROUND_RECT_RADIUS = AndroidUtils.dpToPixels(4);

    public boolean isDragging = false;
    public boolean showSeekBlob = false;
    public boolean neverShowSeekBlob = false;
    /**
     * The animated marker radius in pixels. It starts at 0, so the marker has no height until an
     * expand animation runs.
     */
    public volatile int mCurrentPosRadius = 0;
    /**
     * Holds only the newest radius animation. addAnimationDisposable disposes the previous one, so
     * an expand and a collapse never run together.
     */
    public Disposable mAnimationDisposable;
    public boolean drawRoundRect = false;

    public View.OnTouchListener touchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Maps touch x to a time. For example, x 300 on a 600px view with mDuration 120000
            // gives 0.5 * 120000 = 60000. x is not clamped, so a drag past an edge gives a value
            // below 0 or above the duration.
            Float seekTimeInMs = event.getX() / getWidth() * mDuration;
            int eventType = event.getAction();
            // Only ACTION_UP publishes a seek; cancel ends the drag without seeking, and every
            // other action counts as dragging.
            if (eventType == MotionEvent.ACTION_UP) {
                mSeekTimePublisher.onNext(seekTimeInMs);
                isDragging = false;
            } else if (eventType == MotionEvent.ACTION_CANCEL) {
                isDragging = false;
            } else {
                isDragging = true;
            }
            // The marker expands while dragging or while showSeekBlob is set, and collapses
            // otherwise.
            handleBlobRadius(isDragging || showSeekBlob);
            // The marker follows the finger even on ACTION_CANCEL, so a cancelled drag leaves it
            // there until the next setAllPositions call. Returning true consumes the gesture, so
            // the later move and up events arrive.
            mCurrentPos = seekTimeInMs;
            computeAllRects();
            return true;
        }
    };

    public SeekBarView(Context context) {
        super(context);
        // Each constructor creates its subject before init installs the touch listener that
        // publishes to it.
        mSeekTimePublisher = PublishSubject.create();
        init();
    }

    public SeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mSeekTimePublisher = PublishSubject.create();
        init();
    }

    public SeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mSeekTimePublisher = PublishSubject.create();
        init();
    }

    public PublishSubject<Float> getSeekTimePublisher() {
        return mSeekTimePublisher;
    }

    /**
     * Changing the flag starts an expand or collapse animation at once, and a drag in progress
     * keeps the marker expanded.
     */
    public void setShowSeekBlob(boolean show) {
        showSeekBlob = show;
        handleBlobRadius(show || isDragging);
    }

    /**
     * In handleBlobRadius this flag overrides both other flags, so setting it true collapses the
     * marker even in the middle of a drag.
     */
    public void setNeverShowSeekBlob(boolean neverShowSeekBlob) {
        this.neverShowSeekBlob = neverShowSeekBlob;
        handleBlobRadius(showSeekBlob || isDragging);
    }

    /**
     * Runs from every constructor and again from onSizeChanged. Paints and rects are therefore
     * rebuilt on each size change, which picks up the new height for vertical centering.
     */
    public final void init() {
        /* Initialize properties */
        mBarPaint = getPaint(ContextCompat.getColor(getContext(), R.color.up__seek_bar_unbuffered));
        mBufferedBarPaint = getPaint(ContextCompat.getColor(getContext(), R.color.up__seek_bar_buffered));
        mPlayedBarPaint = getPaint(ContextCompat.getColor(getContext(), R.color.up__seek_bar_played));
        mCurrentPosPaint = getPaint(ContextCompat.getColor(getContext(), R.color.up__seek_bar_played));

        /* Reset rects and set listeners */
        reset();
        setOnTouchListener(touchListener);
        /* Initial view update */
        computeAllRects();
    }

    /**
     * Reset view.
     */
    public void reset() {
        // At zero height, before the first layout, every vertical edge is 0; the init call in
        // onSizeChanged recomputes them.
        mBarRect = new RectF(0, getBarTop(), getWidth(), getBarBottom());
        mBufferedBarRect = new RectF(0, getBarTop(), 0, getBarBottom());
        mPlayedBarRect = new RectF(0, getBarTop(), 0, getBarBottom());
        // The marker rect starts CURRENT_POS_RADIUS * 2 wide at the left edge.
        // updatePlayedAndCurrentPosRects later replaces its edges using the animated radius.
        mCurrentPosRect = new RectF(0, getCurrentPosTop(), CURRENT_POS_RADIUS * 2,
                getCurrentPosBottom());
        invalidate();
    }

    private int getCurrentPosTop() {
        if (getHeight() > 0) {
            // For example, height 40 with radius 14 gives a top of 6 and a bottom of 34, which
            // centers the marker vertically.
            return getHeight() / 2 - mCurrentPosRadius;
        } else {
            return 0;
        }
    }

    private int getCurrentPosBottom() {
        if (getHeight() > 0) {
            return getHeight() / 2 + mCurrentPosRadius;
        } else {
            return 0;
        }
    }

    private int getBarBottom() {
        if (getHeight() > 0) {
            // BAR_HEIGHT / 2 is integer division. With height 40 and BAR_HEIGHT 7 the bar spans 17
            // to 23, so an odd bar height draws one pixel thinner.
            return getHeight() / 2 + BAR_HEIGHT / 2;
        } else {
            return 0;
        }
    }

    private int getBarTop() {
        if (getHeight() > 0) {
            return getHeight() / 2 - BAR_HEIGHT / 2;
        } else {
            return 0;
        }
    }

    public final Paint getPaint(int color) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    /**
     * While the user drags, playback updates leave the marker alone, but the duration and buffer
     * still update.
     */
    public void setAllPositions(float duration, float currentPosition, float bufferPosition) {
        mDuration = duration;
        mBufferedPos = bufferPosition;
        if (!isDragging) {
            mCurrentPos = currentPosition;
        }
        computeAllRects();
    }

    @Override
    public void onSizeChanged(int w, int h, int old_w, int old_h) {
        super.onSizeChanged(w, h, old_w, old_h);
        init();
    }

    public final void computeAllRects() {
        int width = getWidth();
        // With zero duration or width the rects keep their old edges and only a redraw is
        // requested, which also avoids dividing by zero.
        if (mDuration != 0 && width != 0) {
            updateBufferedRect();
            updatePlayedAndCurrentPosRects();
        }
        invalidate();
    }

    public final void updatePlayedAndCurrentPosRects() {
        int width = getWidth();
        // For example, mCurrentPos 30, mDuration 120 and width 600 give 0.25 * 600 = 150px.
        int curPosPx = mDuration > 0 ? Math.round(mCurrentPos / mDuration * width) : 0;

        mPlayedBarRect.right = curPosPx;

        /* Keep the current position blob between 0 and width*/
        mCurrentPosRect.top = getCurrentPosTop();
        mCurrentPosRect.bottom = getCurrentPosBottom();
        // With radius 14 and width 600, curPosPx 5 gives left max(0, min(-9, 572)) = 0 and right
        // max(28, min(19, 600)) = 28. The marker stays whole inside the view near either edge.
        mCurrentPosRect.left = Math.max(
                0, Math.min(curPosPx - mCurrentPosRadius, width - mCurrentPosRadius * 2));
        mCurrentPosRect.right = Math.max(mCurrentPosRadius * 2, Math.min(
                curPosPx + mCurrentPosRadius, width));
    }

    public final void updateBufferedRect() {
        int width = getWidth();
        // Uses the same ratio as the played bar; for example, buffered 60 of 120 on 600px ends at
        // 300.
        mBufferedBarRect.right = mDuration > 0 ? Math.round(mBufferedPos / mDuration * width) : 0;
    }

    public void setDrawRoundRect(boolean shouldDraw) {
        this.drawRoundRect = shouldDraw;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // setDrawRoundRect does not call invalidate, so a change to this flag shows on the next
        // draw.
        if (drawRoundRect) {
            canvas.drawRoundRect(mBarRect, ROUND_RECT_RADIUS, ROUND_RECT_RADIUS, mBarPaint);
            canvas.drawRoundRect(mBufferedBarRect, ROUND_RECT_RADIUS, ROUND_RECT_RADIUS, mBufferedBarPaint);
            canvas.drawRoundRect(mPlayedBarRect, ROUND_RECT_RADIUS, ROUND_RECT_RADIUS, mPlayedBarPaint);
        } else {
            canvas.drawRect(mBarRect, mBarPaint);
            canvas.drawRect(mBufferedBarRect, mBufferedBarPaint);
            canvas.drawRect(mPlayedBarRect, mPlayedBarPaint);
        }
        // A full 360-degree arc with a fill paint draws a filled circle, or an ellipse if the rect
        // is not square.
        canvas.drawArc(mCurrentPosRect, 0, 360, false, mCurrentPosPaint);
    }

    /* Handle blob radius management */
    public final void handleBlobRadius(boolean decideOnState) {
        // neverShowSeekBlob is checked first, so it wins over the requested state.
        if (neverShowSeekBlob) {
            startCollapsingBlob();
        } else if (decideOnState) {
            startExpandingBlob();
        } else {
            startCollapsingBlob();
        }
    }

    public final void startExpandingBlob() {
        // intervalRange emits count values starting at the current radius. From 3 with
        // CURRENT_POS_RADIUS 14 it emits 3 to 13 at 8ms steps, and the radius is set to each
        // value. At full radius the count is 0 and the stream just completes.
        Flowable<Long> expandRadiusAnimationFlowable = Flowable
                .intervalRange(mCurrentPosRadius,
                        CURRENT_POS_RADIUS - mCurrentPosRadius,
                        0, ANIMATION_INTERVAL,
                        TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
        SimpleDisposableSubscriber disposableSubscriber = new SimpleDisposableSubscriber<Long>() {
            @Override
            public void onNext(Long aLong) {
                mCurrentPosRadius = aLong.intValue();
                updatePlayedAndCurrentPosRects();
                invalidate();
            }
        };
        expandRadiusAnimationFlowable.subscribeWith(disposableSubscriber);
        // Registering after subscribe disposes whichever animation was running, so the newest call
        // wins.
        addAnimationDisposable(disposableSubscriber);
    }

    public final void addAnimationDisposable(Disposable disposable) {
        // Dispose the previous animation
        if (mAnimationDisposable != null) {
            mAnimationDisposable.dispose();
        }
        mAnimationDisposable = disposable;
    }

    public final void startCollapsingBlob() {
        // The emitted values are unused; each tick takes one off the radius. Radius 14 reaches 0
        // after 14 ticks, about 104ms, since the first tick comes at once.
        Flowable<Long> collapseRadiusAnimationFlowable = Flowable
                .intervalRange(0, mCurrentPosRadius,
                        0, ANIMATION_INTERVAL,
                        TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
        SimpleDisposableSubscriber disposableSubscriber = new SimpleDisposableSubscriber<Long>() {
            @Override
            public void onNext(Long aLong) {
                mCurrentPosRadius--;
                updatePlayedAndCurrentPosRects();
                invalidate();
            }
        };
        collapseRadiusAnimationFlowable.subscribeWith(disposableSubscriber);
        addAnimationDisposable(disposableSubscriber);
    }

    /**
     * Returning false lets the framework skip an offscreen layer when this view's alpha is below
     * 1, so the overlapping shapes blend one by one.
     */
    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }
}
