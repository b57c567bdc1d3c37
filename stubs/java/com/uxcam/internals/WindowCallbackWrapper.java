// Stand-in for com.uxcam.internals.WindowCallbackWrapper of the UXCam SDK (not served by any
// registry): wraps a dialog window's callback so its touches also reach the TouchDispatcher.
package com.uxcam.internals;

import android.view.MotionEvent;
import android.view.Window;

public class WindowCallbackWrapper extends androidx.appcompat.view.WindowCallbackWrapper {
    public WindowCallbackWrapper(Window.Callback wrapped) {
        super(wrapped);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        TouchDispatcher.getInstance().handleTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
}
