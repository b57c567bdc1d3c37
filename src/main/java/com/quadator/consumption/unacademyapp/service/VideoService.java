/*
 * Shows the app's shared player web view (BaseActivity.browser) in a floating system overlay
 * window. The window is half the portrait screen width, has a 16:9 shape and sits near the
 * bottom-right corner. onCreate builds the window parameters and, if the browser exists, switches
 * it to player mode, calls takeWakeLock(true), attaches a black container through WindowManager
 * and moves the browser into it. The static service field is set on create and start, and cleared
 * on destroy only while it still points at this instance. updateParams moves the overlay, and
 * onDestroy undoes the wake lock and removes the overlay.
 */
package com.quadator.consumption.unacademyapp.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.WindowManager;
import android.webkit.WebView;

import com.quadator.consumption.unacademyapp.BaseActivity;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.views.PlayerWebView;
import com.quadator.consumption.unacademyapp.views.WindowRelativeLayout;

public class VideoService extends Service {
    public WindowRelativeLayout addedView;
    public WindowManager windowManager;
    public WindowManager.LayoutParams params;
    public WindowManager.LayoutParams previousParams;

    public int notificationId = -1;
    /**
     * Set in both onCreate and onStart. Volatile, so other threads read the latest instance.
     */
    public volatile static VideoService service;
    public final static String NAME = "com.example.appdev.unacademyapp.service.VideoService";

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        VideoService.service = this;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        VideoService.service = this;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD,
                PixelFormat.TRANSLUCENT);
        params.x = 0;
        params.y = 0;
        params.gravity = Gravity.TOP | Gravity.LEFT;
        // With no browser the service keeps its parameters but never attaches a view. addedView
        // then stays null, so onDestroy and updateParams skip their window calls.
        if (BaseActivity.browser == null)
            return;
        BaseActivity.browser.switchToPlayerMode();
        BaseActivity.browser.takeWakeLock(true);
        addedView = (WindowRelativeLayout) ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.window_inflator, null, false);
        addedView.setBackgroundColor(Color.parseColor("#000000"));
        // Must run before addView so the window opens at its final size and corner, not full
        // screen.
        setParams();
        try {
            windowManager.addView(addedView, params);
            // Detaching first is required because a view that still has a parent cannot be added
            // to another ViewGroup.
            BaseActivity.browser.removeParent();
            ViewGroup.LayoutParams layoutParams = setWebviewParams(BaseActivity.browser);
            addedView.addView(BaseActivity.browser, 0, layoutParams);
        } catch (Exception e) {
            // If the overlay cannot be attached, the shared web view is destroyed and the service
            // stops itself instead of staying up with nothing shown.
            PlayerWebView.destroyWebview();
            stopSelf();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps a newer instance that already replaced this one from being nulled.
        if (VideoService.service == this)
            VideoService.service = null;
        if (BaseActivity.browser != null)
            BaseActivity.browser.takeWakeLock(false);
        try {
            if(addedView!=null)
                windowManager.removeView(addedView);
        } catch (Exception e) {
        }
    }

    /**
     * Lays the web view out at full portrait width and 16:9 height, then scales it by 0.5 around
     * the top-left so it fills the half-width window. For a width of 1080, the height is 607
     * (607.5 truncated), drawn as about 540 by 303.
     */
    public ViewGroup.LayoutParams setWebviewParams(WebView webView) {
        ViewGroup.LayoutParams params = webView.getLayoutParams();
        params.width = ApplicationHelper.getScreenWidthInPortrait(this);
        params.height = (int) (params.width * 0.5625f);
        webView.setPivotX(0);
        webView.setPivotY(0);
        webView.setScaleX(0.5f);
        webView.setScaleY(0.5f);
        webView.layout(0, 0, params.width, params.height);
        return params;
    }

    /**
     * Sizes and places the overlay. For a 1080-pixel portrait width: width 540 and height 303
     * (303.75 truncated). x is 540 minus 4 dp and y is the screen height minus 303 minus 30 dp,
     * which puts the window near the bottom-right.
     */
    public void setParams() {
        int width = ApplicationHelper.getScreenWidthInPortrait(this) / 2;
        int height = ApplicationHelper.getScreenHeightInPortrait(this);
        int videoHeight = (int) (width * 0.5625f);
        params.width = width;
        params.height = videoHeight;
        params.x = width - ApplicationHelper.dpToPixels(4);
        params.y = height - videoHeight - ApplicationHelper.dpToPixels(30);
    }

    /**
     * Coordinates are truncated to ints. Layout errors, such as a view that is no longer attached,
     * are ignored so dragging never crashes.
     */
    public void updateParams(float x, float y) {
        if (addedView != null && windowManager != null && params != null) {
            params.x = (int) x;
            params.y = (int) y;
            try {
                windowManager.updateViewLayout(addedView, params);
            } catch (Exception ignored) {
            }
        }
    }

}
