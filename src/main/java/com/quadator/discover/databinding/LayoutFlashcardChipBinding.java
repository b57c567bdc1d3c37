/*
 * Gives typed access to a chip layout's start image and title text. bind searches the given view's
 * descendants for both ids, image first, and builds the binding only once both are found;
 * otherwise it throws, naming the missing id.
 */
package com.quadator.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.discover.R;

public final class LayoutFlashcardChipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ShapeableImageView imgStart;
    @NonNull
    public final AppCompatTextView tvTitle;

    private LayoutFlashcardChipBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView imgStart, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.imgStart = imgStart;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutFlashcardChipBinding bind(@NonNull View view) {
        int id = R.id.img_start;
        // The cast assumes the view with this id is a ShapeableImageView; a different widget type
        // under the same id raises ClassCastException instead of returning null.
        ShapeableImageView imgStart = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
        if (imgStart != null) {
            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvTitle != null) {
                return new LayoutFlashcardChipBinding((ConstraintLayout) view, imgStart, tvTitle);
            }
        }
        // Reached when either lookup returns null; id then holds R.id.img_start or R.id.tv_title,
        // whichever failed first.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
