/*
 * Holds a FrameLayout root with a day_text TextView and a round_bg_view view; bind finds both by
 * id or throws, naming the one that is missing.
 */
package com.quadator.planner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.planner.R;

public final class CalendarDayBinding implements ViewBinding {
    @NonNull
    public final TextView dayText;
    @NonNull
    private final FrameLayout rootView;
    /**
     * Typed as plain View, so whatever class sits under round_bg_view is accepted without a cast.
     */
    @NonNull
    public final View roundBgView;

    private CalendarDayBinding(@NonNull FrameLayout rootView, @NonNull TextView dayText, @NonNull View roundBgView) {
        this.rootView = rootView;
        this.dayText = dayText;
        this.roundBgView = roundBgView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * If day_text is missing, round_bg_view is never searched and the message names day_text; the
     * FrameLayout cast happens only after both views are found.
     */
    @NonNull
    public static CalendarDayBinding bind(@NonNull View rootView) {
        int viewId = R.id.day_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (textView != null) {
            viewId = R.id.round_bg_view;
            View findChildViewById = ViewBindings.findChildViewById(rootView, viewId);
            if (findChildViewById != null) {
                return new CalendarDayBinding((FrameLayout) rootView, textView, findChildViewById);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
