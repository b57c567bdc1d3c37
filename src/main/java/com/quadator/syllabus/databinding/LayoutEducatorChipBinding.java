/*
 * Binds the educator chip layout's root to its image and name views by looking each one up by id
 * under a given root view. Only bind is offered, so the caller supplies a view already inflated
 * from the matching layout. A missing child ends in a NullPointerException naming that id.
 */
package com.quadator.syllabus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.syllabus.R;

public final class LayoutEducatorChipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivEducator;

    @NonNull
    public final AppCompatTextView tvEducatorName;

    private LayoutEducatorChipBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivEducator, @NonNull AppCompatTextView tvEducatorName) {
        this.rootView = rootView;
        this.ivEducator = ivEducator;
        this.tvEducatorName = tvEducatorName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEducatorChipBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run image first, then name. id keeps the last id tried, so when the image is
        // found but the name is not, the message reports tv_educator_name.
        missingId: {
            id = R.id.iv_educator;
            // A view with this id but another type triggers a ClassCastException here rather than
            // the missing-view exception.
            ShapeableImageView ivEducator = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEducator == null) {
                break missingId;
            }
            id = R.id.tv_educator_name;
            AppCompatTextView tvEducatorName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEducatorName == null) {
                break missingId;
            }
            return new LayoutEducatorChipBinding((ConstraintLayout) rootView, ivEducator,
                    tvEducatorName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
