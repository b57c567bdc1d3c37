/*
 * Binds a recommendation card that has already been inflated. The card is a ConstraintLayout root
 * with a side background image, a subtitle and a title. There is no inflate method, so the caller
 * must supply the view tree. bind finds each child by id through nested null checks and builds the
 * binding only when all three exist. Otherwise it throws with the resource name of the first
 * missing child.
 */
package com.quadator.browse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.browse.R;

public final class BatchEnrolmentRecommendationCardBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView imgSideBackground;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tvSubtitle;
    @NonNull
    public final AppCompatTextView tvTitle;

    private BatchEnrolmentRecommendationCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgSideBackground, @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.imgSideBackground = imgSideBackground;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BatchEnrolmentRecommendationCardBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order: image, subtitle, title. viewId is reassigned before each
        // one, so it always names the lookup that returned null.
        int viewId = R.id.img_side_background;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (appCompatImageView != null) {
            viewId = R.id.tv_subtitle;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
            if (appCompatTextView != null) {
                viewId = R.id.tv_title;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                // Example: if the image and subtitle are found but the title is missing, viewId is
                // R.id.tv_title and the throw below reports it.
                if (appCompatTextView2 != null) {
                    // Casting the root throws ClassCastException if the card's root is not a
                    // ConstraintLayout. The constructor takes the subtitle before the title.
                    return new BatchEnrolmentRecommendationCardBinding((ConstraintLayout) rootView, appCompatImageView, appCompatTextView, appCompatTextView2);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
