/*
 * Measures the soft keyboard's height with an invisible, zero-width, full-height popup window that
 * the input method resizes, and reports it to one replaceable listener. init shows the popup over
 * the activity's decor view and registers this object as a global layout listener on the popup's
 * own view. Each layout pass compares the popup's visible frame bottom with the largest bottom
 * seen since init. Reports happen only in landscape orientation.
 */
package com.quadator.consumption.unacademyapp.native_player.react_native;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.bugsnag.android.Bugsnag;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class HeightProvider extends PopupWindow implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Listener to report keyboard height changes.
     */
    public interface HeightListener {
        void onHeightChanged(int position);
    }

    private final View rootView;
    private final Activity mActivity;
    private HeightListener listener;
    /**
     * The largest visible frame bottom seen since init, used as the keyboard-closed baseline.
     */
    private int heightMax;

    public HeightProvider(Activity act) {
        super(act);
        mActivity = act;

        rootView = new View(act);
        setContentView(rootView);
        setBackgroundDrawable(new ColorDrawable(0));
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // ADJUST_RESIZE together with INPUT_METHOD_NEEDED lets the keyboard resize this popup's
        // window, which is the change onGlobalLayout measures.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    public void init() {
        // Resetting lets the next layout pass set a fresh baseline.
        heightMax = Integer.MIN_VALUE;
        if (!mActivity.isFinishing()) {
            final View view = mActivity.getWindow().getDecorView();
            // Posting to the decor view defers showing the popup until that view's message queue
            // runs. The isShowing check avoids showing it a second time.
            view.post(new Runnable() {
                @Override
                public void run() {
                    if (!isShowing()) {
                        try {
                            showAtLocation(view, 0, 0, 0);
                            addGlobalLayoutListener();
                            // The immediate pass records the baseline: the first call sets
                            // heightMax to the current bottom and reports 0. Failures are sent to
                            // both crash reporters instead of being thrown.
                            onGlobalLayout();
                        } catch (Exception e) {
                            Bugsnag.notify(e);
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                }
            });
        }
    }

    /**
     * The navigation bar height is the difference between the real display height and the height
     * available to the app; abs keeps the result non-negative.
     */
    public int getNavigationBarHeight() {
        int navigationBarHeight = 0;
        WindowManager windowManager = mActivity.getWindowManager();
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics displayMetricsWithNav = new DisplayMetrics();
            DisplayMetrics displayMetrics = new DisplayMetrics();

            display.getRealMetrics(displayMetricsWithNav);
            display.getMetrics(displayMetrics);
            navigationBarHeight = Math.abs(displayMetricsWithNav.heightPixels - displayMetrics.heightPixels);
        }
        return navigationBarHeight;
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
        if (this.mActivity == null) {
            return;
        }
        final int orientation = this.mActivity.getResources().getConfiguration().orientation;

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);

            int bottom = rect.bottom;
            if (bottom > heightMax) heightMax = bottom;
            // For example, with heightMax 1080 and a bottom of 600 once the keyboard opens, the
            // keyboard height is 480, and 480 plus the navigation bar height is reported.
            int keyboardBottomHeight = heightMax - bottom;
            int navigationBarHeight = getNavigationBarHeight();

            if (listener != null) {
                // The navigation bar height is added only while the keyboard is up; otherwise 0 is
                // reported.
                listener.onHeightChanged(keyboardBottomHeight > 0 ? keyboardBottomHeight + navigationBarHeight : 0);
            }
        }
    }
}
