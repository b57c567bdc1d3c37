package com.quadator.consumption.unacademyapp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * Root of the lesson screen. It notes the time of the user's last touch anywhere on the screen,
 * before its children get the event, so the screen can tell whether the user is still there
 * before it autoplays the next lesson. It never consumes the touch.
 */
public class TouchInterceptingRelativeLayout extends RelativeLayout {

    /**
     * System.currentTimeMillis() of the last touch; the moment of inflation until the first one.
     */
    public long lastTouch = System.currentTimeMillis();

    public TouchInterceptingRelativeLayout(Context context) {
        super(context);
    }

    public TouchInterceptingRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchInterceptingRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        lastTouch = System.currentTimeMillis();
        return super.onInterceptTouchEvent(ev);
    }
}
