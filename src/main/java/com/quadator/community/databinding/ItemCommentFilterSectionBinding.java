/*
 * Holds the four views of a comment filter section whose root is a ConstraintLayout: a divider, a
 * sort icon, a LottieAnimationView held as progressBar, and a comment count label. Only bind is
 * offered, so the caller must inflate the layout and pass its root in. bind looks up the ids in
 * order and returns a holder only if all four exist. Otherwise it throws, naming the first id it
 * could not find.
 */
package com.quadator.community.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.community.R;

public final class ItemCommentFilterSectionBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as plain View, so any view class found under the divider id is accepted.
     */
    @androidx.annotation.NonNull
    public final View divider;

    @androidx.annotation.NonNull
    public final AppCompatImageView ivSort;

    @androidx.annotation.NonNull
    public final LottieAnimationView progressBar;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvCommentsCount;

    private ItemCommentFilterSectionBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull View divider,
            @androidx.annotation.NonNull AppCompatImageView ivSort,
            @androidx.annotation.NonNull LottieAnimationView progressBar,
            @androidx.annotation.NonNull AppCompatTextView tvCommentsCount) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivSort = ivSort;
        this.progressBar = progressBar;
        this.tvCommentsCount = tvCommentsCount;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemCommentFilterSectionBinding bind(@androidx.annotation.NonNull View rootView) {
        // Reassigned before each lookup, so after a break it holds the id that the message must
        // report.
        int id;
        missingId:
        {
            // The order is divider, iv_sort, progress_bar, tv_comments_count; if iv_sort and
            // tv_comments_count are both missing, the break at iv_sort means only iv_sort is
            // named.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_sort;
            AppCompatImageView ivSort = ViewBindings.findChildViewById(rootView, id);
            if (ivSort == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_comments_count;
            AppCompatTextView tvCommentsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentsCount == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null; the cast throws a
            // ClassCastException if the root is not a ConstraintLayout.
            return new ItemCommentFilterSectionBinding((ConstraintLayout) rootView, divider, ivSort, progressBar,
                    tvCommentsCount);
        }
        // Converts the failing id to its resource name, so the exception names the missing view
        // rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
