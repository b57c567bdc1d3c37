/*
 * Hands each touch event to the TouchDispatcher singleton when one exists, and returns false so
 * the event stays unconsumed for normal handling.
 */
package com.uxcam.internals;

import android.view.MotionEvent;
import android.view.View;

public final class TouchForwarder implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (TouchDispatcher.getInstance() != null) {
            TouchDispatcher.getInstance().handleTouchEvent(event);
        }
        return false;
    }
}
