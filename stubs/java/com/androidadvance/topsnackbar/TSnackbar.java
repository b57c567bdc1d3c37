// Stand-in for TSnackbar (com.androidadvance:topsnackbar), which no registry serves: a message bar
// shown at the top of the given view's nearest FrameLayout (or content) parent; it holds a TextView
// with the id snackbar_text, hides itself after its duration, and dismiss() removes it.
package com.androidadvance.topsnackbar;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Walks up from the given view to the content FrameLayout. If there is none, it uses the nearest
 * FrameLayout or, failing that, the nearest ViewGroup. show() adds a padded bar holding the
 * message at the top of that parent, without animation, and does nothing if the bar is already
 * attached. It posts dismiss() on the main looper after 1500 ms for LENGTH_SHORT, 2750 ms for
 * LENGTH_LONG or any other value taken as milliseconds. LENGTH_INDEFINITE stays until dismiss() is
 * called.
 */
public final class TSnackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private final ViewGroup parent;
    private final LinearLayout view;
    private final TextView text;
    private final int duration;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hide = this::dismiss;

    private TSnackbar(ViewGroup parent, CharSequence message, int duration) {
        this.parent = parent;
        this.duration = duration;
        view = new LinearLayout(parent.getContext());
        view.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        text = new TextView(parent.getContext());
        text.setId(R.id.snackbar_text);
        text.setText(message);
        view.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    public static TSnackbar make(View view, CharSequence text, int duration) {
        return new TSnackbar(findParent(view), text, duration);
    }

    private static ViewGroup findParent(View view) {
        ViewGroup fallback = null;
        View v = view;
        while (v != null) {
            if (v instanceof FrameLayout) {
                if (v.getId() == android.R.id.content) return (ViewGroup) v;
                if (fallback == null) fallback = (ViewGroup) v;
            }
            if (fallback == null && v instanceof ViewGroup) fallback = (ViewGroup) v;
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return fallback;
    }

    public View getView() {
        return view;
    }

    public TSnackbar setIconRight(int drawableRes, float sizeDp) {
        Drawable icon = ContextCompat.getDrawable(view.getContext(), drawableRes);
        if (icon != null) {
            int size = (int) (sizeDp * view.getResources().getDisplayMetrics().density);
            icon.setBounds(0, 0, size, size);
            text.setCompoundDrawables(null, null, icon, null);
        }
        return this;
    }

    public void show() {
        if (parent == null || view.getParent() != null) return;
        ViewGroup.LayoutParams lp = parent instanceof FrameLayout
                ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP)
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        parent.addView(view, lp);
        if (duration != LENGTH_INDEFINITE) {
            handler.postDelayed(hide, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
        }
    }

    public void dismiss() {
        handler.removeCallbacks(hide);
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    public boolean isShown() {
        return view.getParent() != null;
    }
}
