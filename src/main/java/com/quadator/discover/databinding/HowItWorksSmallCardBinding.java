/*
 * Collects the views of the small how-it-works card into final fields in a single pass of id
 * lookups. bind expects rootView to be a ConstraintLayout. It is cast twice, once to fill cvRoot
 * and once as the constructor's root, so cvRoot and getRoot() return the same object. Each of the
 * ten child lookups must succeed; the first missing one stops the pass and becomes the id named in
 * the thrown NullPointerException. The class only binds, so callers inflate the layout themselves
 * and pass its root to bind.
 */
package com.quadator.discover.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.discover.R;

public final class HowItWorksSmallCardBinding implements ViewBinding {
    /**
     * The same object as cvRoot, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView background;
    @NonNull
    public final ConstraintLayout cvRoot;
    @NonNull
    public final AppCompatImageView ivDismissCross;
    @NonNull
    public final AppCompatImageView ivIconOneHiw;
    @NonNull
    public final AppCompatImageView ivIconTwoHiw;
    @NonNull
    public final AppCompatImageView ivTutorial;
    /**
     * A nested ConstraintLayout, separate from the root, found by its own id beneath it.
     */
    @NonNull
    public final ConstraintLayout llPointsHiw;
    @NonNull
    public final AppCompatTextView tvHeaderSmall;
    @NonNull
    public final AppCompatTextView tvLabelOneHiw;
    @NonNull
    public final AppCompatTextView tvLabelTwoHiw;
    /**
     * Declared as a plain TextView, so only TextView methods are reachable through this field,
     * even if the view in the layout is a subclass.
     */
    @NonNull
    public final TextView watchNowBtn;

    private HowItWorksSmallCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView background, @NonNull ConstraintLayout cvRoot,
            @NonNull AppCompatImageView ivDismissCross, @NonNull AppCompatImageView ivIconOneHiw,
            @NonNull AppCompatImageView ivIconTwoHiw, @NonNull AppCompatImageView ivTutorial,
            @NonNull ConstraintLayout llPointsHiw, @NonNull AppCompatTextView tvHeaderSmall,
            @NonNull AppCompatTextView tvLabelOneHiw, @NonNull AppCompatTextView tvLabelTwoHiw,
            @NonNull TextView watchNowBtn) {
        this.rootView = rootView;
        this.background = background;
        this.cvRoot = cvRoot;
        this.ivDismissCross = ivDismissCross;
        this.ivIconOneHiw = ivIconOneHiw;
        this.ivIconTwoHiw = ivIconTwoHiw;
        this.ivTutorial = ivTutorial;
        this.llPointsHiw = llPointsHiw;
        this.tvHeaderSmall = tvHeaderSmall;
        this.tvLabelOneHiw = tvLabelOneHiw;
        this.tvLabelTwoHiw = tvLabelTwoHiw;
        this.watchNowBtn = watchNowBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HowItWorksSmallCardBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the listed order and each writes its id first. For example, if only
        // tv_header_small is absent, the five lookups before it succeed and the message names
        // tv_header_small.
        missingId: {
            id = R.id.background;
            AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            // cvRoot is the root itself rather than a child lookup, so it cannot be missing. A
            // root of another type fails here with ClassCastException, but only after background
            // has been found.
            ConstraintLayout cvRoot = (ConstraintLayout) rootView;

            id = R.id.iv_dismiss_cross;
            AppCompatImageView ivDismissCross = ViewBindings.findChildViewById(rootView, id);
            if (ivDismissCross == null) {
                break missingId;
            }

            id = R.id.iv_icon_one_hiw;
            AppCompatImageView ivIconOneHiw = ViewBindings.findChildViewById(rootView, id);
            if (ivIconOneHiw == null) {
                break missingId;
            }

            id = R.id.iv_icon_two_hiw;
            AppCompatImageView ivIconTwoHiw = ViewBindings.findChildViewById(rootView, id);
            if (ivIconTwoHiw == null) {
                break missingId;
            }

            id = R.id.iv_tutorial;
            AppCompatImageView ivTutorial = ViewBindings.findChildViewById(rootView, id);
            if (ivTutorial == null) {
                break missingId;
            }

            id = R.id.ll_points_hiw;
            ConstraintLayout llPointsHiw = ViewBindings.findChildViewById(rootView, id);
            if (llPointsHiw == null) {
                break missingId;
            }

            id = R.id.tv_header_small;
            AppCompatTextView tvHeaderSmall = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderSmall == null) {
                break missingId;
            }

            id = R.id.tv_label_one_hiw;
            AppCompatTextView tvLabelOneHiw = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelOneHiw == null) {
                break missingId;
            }

            id = R.id.tv_label_two_hiw;
            AppCompatTextView tvLabelTwoHiw = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelTwoHiw == null) {
                break missingId;
            }

            id = R.id.watch_now_btn;
            TextView watchNowBtn = ViewBindings.findChildViewById(rootView, id);
            if (watchNowBtn == null) {
                break missingId;
            }

            // This cast repeats the one used for cvRoot, so both references end up identical.
            return new HowItWorksSmallCardBinding((ConstraintLayout) rootView, background, cvRoot,
                    ivDismissCross, ivIconOneHiw, ivIconTwoHiw, ivTutorial, llPointsHiw,
                    tvHeaderSmall, tvLabelOneHiw, tvLabelTwoHiw, watchNowBtn);
        }
        // Only reached via break. The caller receives the exception and no binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
