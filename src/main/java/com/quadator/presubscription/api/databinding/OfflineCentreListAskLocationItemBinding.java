/*
 * Binds the ask-location list item: a ConstraintLayout root holding an image, a bottom divider, a
 * circular progress indicator and a title text. bind checks the four children in a fixed order
 * (current_loc_img, divider_bottom, fetch_progress, title_text) and stops at the first missing
 * one. That child's resource name goes into the thrown NullPointerException. Only a fully resolved
 * set reaches the private constructor, so every public field is non-null.
 */
package com.quadator.presubscription.api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.quadator.presubscription.api.R;

public final class OfflineCentreListAskLocationItemBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView currentLocImg;
    /**
     * Typed as a plain View, so bind applies no cast to this child.
     */
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final CircularProgressIndicator fetchProgress;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView titleText;

    private OfflineCentreListAskLocationItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull View view, @NonNull CircularProgressIndicator circularProgressIndicator, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.currentLocImg = appCompatImageView;
        this.dividerBottom = view;
        this.fetchProgress = circularProgressIndicator;
        this.titleText = appCompatTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OfflineCentreListAskLocationItemBinding bind(@NonNull View view) {
        View findChildViewById;
        int id = R.id.current_loc_img;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        // The assignment inside the condition sets id to divider_bottom before that lookup runs,
        // so if the image exists but the divider does not, the error names divider_bottom. If the
        // image is missing, the short-circuit skips the second lookup and id still names
        // current_loc_img.
        if (appCompatImageView != null && (findChildViewById = ViewBindings.findChildViewById(view, (id = R.id.divider_bottom))) != null) {
            id = R.id.fetch_progress;
            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, id);
            if (circularProgressIndicator != null) {
                id = R.id.title_text;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (appCompatTextView != null) {
                    // The root must be a ConstraintLayout. Any other type throws
                    // ClassCastException here, after all four children were found.
                    return new OfflineCentreListAskLocationItemBinding((ConstraintLayout) view, appCompatImageView, findChildViewById, circularProgressIndicator, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
