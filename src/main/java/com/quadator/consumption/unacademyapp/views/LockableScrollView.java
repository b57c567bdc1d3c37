/*
 * A NestedScrollView that can be locked through a public flag. When locked, it declines to
 * intercept touches and refuses the initial down event, so no scroll gesture starts. Only
 * ACTION_DOWN checks the flag; every other action always reaches the superclass.
 */
package com.quadator.consumption.unacademyapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class LockableScrollView extends NestedScrollView {

    // true if we can scroll (not locked)
    // false if we cannot scroll (locked)
    public boolean mScrollable = true;

    public LockableScrollView(Context context) {
        super(context);
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollingEnabled(boolean enabled) {
        mScrollable = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // Returning false for ACTION_DOWN means this view receives none of the rest of
                // that gesture. Locking mid-gesture does not stop a scroll already under way,
                // because ACTION_MOVE ignores the flag.
                if (mScrollable) {
                    return super.onTouchEvent(ev);
                } else {
                    return false;
                }

            case MotionEvent.ACTION_MOVE:
                return  super.onTouchEvent(ev);


            case MotionEvent.ACTION_OUTSIDE:
                return  super.onTouchEvent(ev);

            default:

                return super.onTouchEvent(ev);
        }
    }

    /**
     * While locked, returning false leaves the whole gesture with the child views instead of
     * letting the scroll view take it over.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Don't do anything with intercepted touch events if
        // we are not scrollable
        if (!mScrollable) return false;
        else return super.onInterceptTouchEvent(ev);
    }
}
