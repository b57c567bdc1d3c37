/*
 * Binds a layout whose top view is also its only bound view. bind casts the given view to
 * AppCompatTextView and stores that same object as both rootView and tvComment, so getRoot and
 * tvComment return one instance.
 */
package com.quadator.groups.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for a comment suggestion item.
 */
public final class ItemCommentSuggestionBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvComment;

    private ItemCommentSuggestionBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView tvComment) {
        this.rootView = rootView;
        this.tvComment = tvComment;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentSuggestionBinding bind(@NonNull View rootView) {
        // No child lookup happens here, so this explicit check is the only null guard; its message
        // is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not an AppCompatTextView.
        AppCompatTextView tvComment = (AppCompatTextView) rootView;

        return new ItemCommentSuggestionBinding((AppCompatTextView) rootView, tvComment);
    }
}
