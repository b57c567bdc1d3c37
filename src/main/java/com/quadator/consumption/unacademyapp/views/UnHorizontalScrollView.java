/*
 * A HorizontalScrollView that reports each scroll position change to at most one
 * ScrollViewListener. It passes itself along with the new and old offsets, so one listener can
 * tell several scroll views apart.
 */
package com.quadator.consumption.unacademyapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class UnHorizontalScrollView extends HorizontalScrollView {

    private ScrollViewListener scrollViewListener = null;

    public UnHorizontalScrollView(Context context) {
        super(context);
    }

    public UnHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        // The super call runs first, so the view's own scroll handling is finished before the
        // listener sees the new offsets.
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldX, oldY);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(UnHorizontalScrollView scrollView,
                             int x, int y, int oldx, int oldy);
    }
}
