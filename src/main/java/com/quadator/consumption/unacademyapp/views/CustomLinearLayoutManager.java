/*
 * A LinearLayoutManager for RecyclerView that adds three things: a public switch for vertical
 * scrolling, exception handling around the child layout pass, and a slower, fixed-speed smooth
 * scroll. Each constructor stores the context so that smoothScrollToPosition can build its
 * scroller from it.
 */
package com.quadator.consumption.unacademyapp.views;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CustomLinearLayoutManager extends LinearLayoutManager {

    public Context mContext;
    /**
     * Read on every canScrollVertically call. Setting it to false stops vertical drags and flings,
     * while true defers to the superclass orientation check. Horizontal scrolling never reads it.
     */
    public boolean isScrollEnabled = true;

    public CustomLinearLayoutManager(Context context) {
        super(context);
        mContext = context;
    }

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        mContext = context;
    }

    public CustomLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
    }


    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Any exception from the superclass layout is printed and logged here instead of
        // propagating out of the layout pass.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("onLayoutChildren", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(mContext) {

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Delegating to the manager gives the scroller its direction toward a target that
                // has not been laid out yet.
                return CustomLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            public float calculateSpeedPerPixel
                    (DisplayMetrics displayMetrics) {
                // Returns milliseconds per pixel, fixed at 50 ms per inch of screen. At 420 dpi
                // that is about 0.119 ms per pixel, so a 1000-pixel scroll takes roughly 119 ms.
                return 50f / displayMetrics.densityDpi;
            }

        };

        // The target must be set before startSmoothScroll so the scroller knows where to stop.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }


}
