/*
 * Wraps a card header's root ConstraintLayout and its two text views, tv_end_btn and tv_title,
 * which bind looks up in that order, failing with the id of the first one that is missing.
 */
package com.quadator.planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.planner.R;

public final class BuildPlannerCardHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tvEndBtn;
    @NonNull
    public final AppCompatTextView tvTitle;

    private BuildPlannerCardHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvEndBtn, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.tvEndBtn = tvEndBtn;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * There is no inflate method, so the caller passes a view that already exists. If tv_end_btn
     * is absent, tv_title is never searched and the message names tv_end_btn. The cast to
     * ConstraintLayout runs only after both lookups succeed.
     */
    @NonNull
    public static BuildPlannerCardHeaderBinding bind(@NonNull View rootView) {
        int viewId = R.id.tv_end_btn;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
        if (appCompatTextView != null) {
            viewId = R.id.tv_title;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
            if (appCompatTextView2 != null) {
                return new BuildPlannerCardHeaderBinding((ConstraintLayout) rootView, appCompatTextView, appCompatTextView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
