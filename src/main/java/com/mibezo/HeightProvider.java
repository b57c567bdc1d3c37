/*
 * Measures the on-screen keyboard height in landscape. It places a zero-width, full-height
 * transparent popup over the activity's decor view that resizes with the soft input, then watches
 * that popup's layout. init schedules the popup to show once the decor view can host it, registers
 * the provider as a global layout listener and takes a first reading. Each layout pass compares
 * the bottom of the visible frame with the largest bottom seen so far. The drop plus the
 * navigation bar height goes to the HeightListener, or 0 when there is no drop.
 */
package com.mibezo;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class HeightProvider extends PopupWindow implements ViewTreeObserver.OnGlobalLayoutListener {

    public Activity mActivity;

    public View rootView;

    public HeightListener listener;

    /**
     * Largest visible-frame bottom seen since init, taken as the bottom with no keyboard shown.
     * Starting at Integer.MIN_VALUE makes the first reading always replace it.
     */
    public int heightMax;

    public HeightProvider(Activity activity) {
        super(activity);
        mActivity = activity;

        rootView = new View(activity);
        setContentView(rootView);

        // The transparent background and zero width keep the popup invisible. ADJUST_RESIZE with
        // INPUT_METHOD_NEEDED makes its window shrink when the keyboard opens, which is the change
        // onGlobalLayout measures.
        setBackgroundDrawable(new ColorDrawable(0));
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    public void init() {
        heightMax = Integer.MIN_VALUE;

        if (!mActivity.isFinishing()) {
            final View view = mActivity.getWindow().getDecorView();
            // Showing is posted to the decor view so it runs after the view can supply a window
            // token. The isShowing check keeps repeated init calls from showing the popup twice.
            view.post(new Runnable() {
                @Override
                public void run() {
                    if (!isShowing()) {
                        try {
                            showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
                            addGlobalLayoutListener();
                            onGlobalLayout();
                        } catch (Exception e) {
                            // Ignored
                        }
                    }
                }
            });
        }
    }

    public int getNavigationBarHeight() {
        WindowManager windowManager = mActivity.getWindowManager();
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();

            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            DisplayMetrics displayMetrics = new DisplayMetrics();

            display.getRealMetrics(realDisplayMetrics);
            display.getMetrics(displayMetrics);

            // Real metrics include system bars and plain metrics exclude them, so the difference
            // is taken as the navigation bar height; e.g. 2400 real minus 2280 usable gives 120.
            return Math.abs(realDisplayMetrics.heightPixels - displayMetrics.heightPixels);
        } else {
            return 0;
        }
    }

    public void addGlobalLayoutListener() {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void removeGlobalLayoutListener() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public void setHeightListener(HeightListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        // Only landscape is handled; in portrait the listener is not called at all.
        if (mActivity != null && mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Rect r = new Rect();
            // r will be populated with the coordinates of your view that area still visible
            rootView.getWindowVisibleDisplayFrame(r);
            int bottom = r.bottom;
            if (bottom > heightMax) {
                heightMax = bottom;
            }
            // Example: heightMax 1080 and bottom 600 give heightDiff 480, and with a 120
            // navigation bar the listener gets 600. When bottom equals heightMax it gets 0,
            // without the bar height.
            int heightDiff = heightMax - bottom;
            int navigationHeight = getNavigationBarHeight();

            if (listener != null) {
                listener.onHeightChanged(heightDiff > 0 ? heightDiff + navigationHeight : 0);
            }
        }
    }

    public interface HeightListener {
        void onHeightChanged(int height);
    }
}
