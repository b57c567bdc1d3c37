/*
 * A ViewPager that locks swiping near its ends. On the first and last pages it neither intercepts
 * nor handles touches. On the second and second-to-last pages it blocks drags toward the end page
 * but allows drags back toward the middle. onInterceptTouchEvent records the touch-down x in
 * mInitialMotionX, and both methods compare each move against it. With no adapter or no pages it
 * behaves like a plain ViewPager.
 */
package com.quadator.consumption.unacademyapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.view.MotionEventCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class DisableSwipeViewPager extends ViewPager {

    /**
     * The last x seen. It is set on ACTION_DOWN during interception and moved forward on each move
     * handled in onTouchEvent, so there deltaX is the change since the previous event.
     */
    private float mInitialMotionX;

    public DisableSwipeViewPager(Context context) {
        super(context);
    }

    public DisableSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        final int action = MotionEventCompat.getActionMasked(ev);
        final float x = ev.getX();
        final float y = ev.getY();
        final int currentItem = getCurrentItem();

        final PagerAdapter adapter = getAdapter();

        if (adapter == null || adapter.getCount() == 0) {
            return super.onTouchEvent(ev);
        }

        int count = adapter.getCount();
        // Returning false on the first or last page means the pager never takes the gesture, so it
        // cannot be swiped away from either end. With 2 pages, both pages fall here. With 3 pages,
        // page 1 is both second and second-to-last, so drags in both directions are blocked.
        if (currentItem == 0 || currentItem == (count - 1)) {
            return false;
        } else if (currentItem == 1 || currentItem == (count - 2)) {

            boolean disallowIntercept = false;
            switch (action) {
                case MotionEvent.ACTION_MOVE:
                    final float deltaX = x - mInitialMotionX;
                    mInitialMotionX = x;
                    // A positive deltaX is a finger moving right, which pages back toward item 0;
                    // a negative deltaX pages forward toward the last item. With 5 pages, a
                    // rightward drag on page 1 and a leftward drag on page 3 are refused, while
                    // page 2 moves freely.
                    if ((currentItem == 1 && deltaX > 0) ||
                            (currentItem == (count - 2) && deltaX < 0)) {
                        disallowIntercept = true;
                    }
                    break;
                default:
                    break;
            }
            if (disallowIntercept) {
                return false;
            }
        }
        return super.onTouchEvent(ev);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        final int action = MotionEventCompat.getActionMasked(ev);

        final float x = ev.getX();
        final float y = ev.getY();
        final int currentItem = getCurrentItem();

        final PagerAdapter adapter = getAdapter();

        if (adapter == null || adapter.getCount() == 0) {
            return super.onInterceptTouchEvent(ev);
        }

        int count = adapter.getCount();
        if (currentItem == 0 || currentItem == (count - 1)) {
            return false;
        } else if (currentItem == 1 || currentItem == (count - 2)) {
            boolean disallowIntercept = false;


            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Storing the down position here gives the first move event of a gesture its
                    // baseline.
                    mInitialMotionX = x;
                    break;
                case MotionEvent.ACTION_MOVE:
                    final float deltaX = x - mInitialMotionX;
                    if ((currentItem == 1 && deltaX > 0) ||
                            (currentItem == (count - 2) && deltaX < 0)) {
                        disallowIntercept = true;
                    }
                    break;
                default:
                    break;
            }

            if (disallowIntercept) {
                return false;
            }

        }

        return super.onInterceptTouchEvent(ev);
    }
}
