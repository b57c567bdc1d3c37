package com.quadator.consumption.unacademyapp.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.quadator.consumption.unacademyapp.BaseActivity;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.service.PopupVideoService;
import com.quadator.consumption.unacademyapp.service.VideoService;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;

/**
 * Floating player container positioned through WindowManager.LayoutParams. Drags are taken from
 * anywhere except the close and fullscreen buttons.
 */
public class WindowRelativeLayout extends FrameLayout {

    private PopupVideoService.CloseListener closeListener;

    /**
     * Keeps the reference to {@link PopupVideoService.MaximizeListener}.
     */
    private PopupVideoService.MaximizeListener maximizeListener;

    /**
     * Keeps the reference to {@link PopupVideoService.DragListener}.
     */
    private PopupVideoService.DragListener dragListener;

    public ImageButton close;
    public ImageButton fullscreen;
    public boolean isAttachToWindow = false;

    public int initialX;
    public int initialY;
    public float initialTouchX;
    public float initialTouchY;
    public Runnable runnable;
    public RelativeLayout btnWrap;

    /**
     * One dp in pixels. Before a drag starts, a move smaller than this on both axes still counts
     * as a tap.
     */
    public int dp1 = ApplicationHelper.dpToPixels(1.0f);

    // Boolean to keep track of whether the user is currently dragging the view
    public boolean dragging = false;

    public WindowRelativeLayout(Context context) {
        super(context);
    }

    public WindowRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WindowRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        btnWrap = findViewById(R.id.floating_btns_wrap);
        close = findViewById(R.id.floating_close);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared web view is torn down only when a browser exists. The close listener
                // is notified either way.
                if (BaseActivity.browser != null) {
                    PlayerWebView.destroyWebview();
                }
                if (closeListener != null) {
                    closeListener.onClose();
                }
            }
        });


        fullscreen = findViewById(R.id.floating_fullscreen);
        fullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BaseActivity.browser != null) {
                    BaseActivity.browser.maximize(view.getContext());
                }
                if (maximizeListener != null) {
                    maximizeListener.onMaximize(2);
                }
            }
        });

        setElevation(10.0f);

        // The web player gets half-see-through buttons that fade after 3 seconds. The native
        // player keeps them opaque on a transparent background, with no auto-hide.
        if (!QuadatorApplication.getInstance().shouldUseNativePlayer()) {
            btnWrap.setAlpha(0.8f);
            showButtonsWithCallBackHide();
        } else {
            btnWrap.setAlpha(1f);
            btnWrap.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int eventAction = event.getAction();

        // Get the X and Y position of the event
        float x = event.getRawX();
        float y = event.getRawY();
        // Touches on the buttons are never intercepted, so their click listeners still fire. Hit
        // tests use view-local coordinates. Movement uses raw screen coordinates because the view
        // itself moves during a drag.
        if (checkIfTouchOnButtons(event.getX(), event.getY())) {
            return false;
        }

        switch (eventAction) {
            case MotionEvent.ACTION_DOWN: {
                // Keep the initial position of the WindowManager params
                // as well as the X and Y position of the initial event
                initialX = ((WindowManager.LayoutParams) this.getLayoutParams()).x;
                initialY = ((WindowManager.LayoutParams) this.getLayoutParams()).y;
                initialTouchX = x;
                initialTouchY = y;
                if (!QuadatorApplication.getInstance().shouldUseNativePlayer()) {
                    showButtonsWithCallBackHide();
                }
                // Reset on every DOWN, so a gesture that ended without UP cannot leave dragging
                // stuck at true.
                dragging = false;
                break;
            }

            // Handle the event if it is an UP event
            case MotionEvent.ACTION_UP: {
                // Set the dragging boolean to false
                dragging = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {

                // Calculate how far the user has moved from the initial position
                float deltaX = Math.abs(initialTouchX - x);
                float deltaY = Math.abs(initialTouchY - y);

                // Check if the gesture is a click gesture
                if (!dragging && (deltaX < dp1 && deltaY < dp1)) {
                    break;
                }
                // Set the dragging boolean to true
                dragging = true;
                // Returning true steals the gesture. Children get ACTION_CANCEL and later events
                // go to onTouchEvent.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int eventAction = event.getAction();

        // Get the X and Y position of the event
        float x = event.getRawX();
        float y = event.getRawY();

        if (checkIfTouchOnButtons(event.getX(), event.getY())) {
            return false;
        }

        switch (eventAction) {
            case MotionEvent.ACTION_UP: {
                // Set the dragging boolean to false
                dragging = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {

                // Move the view using the WindowManager params
                // by calculating the diff between the initial event position
                // and the latest event position
                float newX = initialX + (int) (x - initialTouchX);
                float newY = initialY + (int) (y - initialTouchY);
                // The static service may be null, and then only the drag listener hears the move.
                if (VideoService.service != null) {
                    VideoService.service.updateParams(newX, newY);
                }

                // Update the position on drag
                if (dragListener != null) {
                    dragListener.onDrag(newX, newY);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttachToWindow = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttachToWindow = false;
    }

    public boolean checkIfTouchOnButtons(float x, float y) {
        Rect rect = new Rect();
        close.getHitRect(rect);
        if (rect.contains((int) x, (int) y)) {
            return true;
        }
        rect = new Rect();
        fullscreen.getHitRect(rect);
        if (rect.contains((int) x, (int) y)) {
            return true;
        }
        return false;
    }

    /**
     * Each call restarts the 3-second timer by dropping the pending hide first, so repeated taps
     * keep the buttons visible.
     */
    public void showButtonsWithCallBackHide() {
        btnWrap.setAlpha(0.8f);
        removeCallbacks(runnable);
        runnable = new Runnable() {
            @Override
            public void run() {
                // The delayed hide can run after detach, so it only fades while still attached.
                if (isAttachToWindow) {
                    btnWrap.setAlpha(0.0f);
                }
            }
        };
        postDelayed(runnable, 3000);
    }

    public void showButtonLayout() {
        btnWrap.setVisibility(VISIBLE);
    }

    public void hideButtonLayout() {
        btnWrap.setVisibility(GONE);
    }

    /**
     * Sets the {@link PopupVideoService.DragListener} object.
     */
    public void setDragListener(PopupVideoService.DragListener listener) {
        dragListener = listener;
    }

    /**
     * Sets the {@link PopupVideoService.MaximizeListener} object.
     * This listener gets call when the maximize button is clicked.
     */
    public void setMaximizeListener(PopupVideoService.MaximizeListener listener) {
        maximizeListener = listener;
    }

    /**
     * Sets the {@link PopupVideoService.CloseListener} object.
     * This listener will get called when the close button is clicked.
     */
    public void setCloseListener(PopupVideoService.CloseListener listener) {
        closeListener = listener;
    }

}
