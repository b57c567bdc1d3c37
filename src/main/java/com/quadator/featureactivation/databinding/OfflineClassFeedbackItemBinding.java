/*
 * Binds one row of the offline class feedback list: a divider, an educator thumbnail, name and
 * description texts, and like and dislike icons inside a ConstraintLayout. bind looks up all six
 * children under the given row view in a fixed order. It stops at the first one it cannot find and
 * throws an exception with that id's resource name; otherwise it builds an immutable binding. No
 * inflate method exists, so the caller supplies an already built row view.
 */
package com.quadator.featureactivation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.educator.UnEducatorThumbnail;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.featureactivation.R;

public final class OfflineClassFeedbackItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UnDivider divider;

    @NonNull
    public final UnEducatorThumbnail educatorThumbnail;

    /**
     * ivDislike and ivLike are two independent image views; this class holds no state linking
     * them.
     */
    @NonNull
    public final AppCompatImageView ivDislike;

    @NonNull
    public final AppCompatImageView ivLike;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final AppCompatTextView tvEduName;

    /**
     * Private; bind is the only path that creates instances, so every field is known to be
     * non-null.
     */
    private OfflineClassFeedbackItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull UnDivider divider, @NonNull UnEducatorThumbnail educatorThumbnail,
            @NonNull AppCompatImageView ivDislike, @NonNull AppCompatImageView ivLike,
            @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvEduName) {
        this.rootView = rootView;
        this.divider = divider;
        this.educatorThumbnail = educatorThumbnail;
        this.ivDislike = ivDislike;
        this.ivLike = ivLike;
        this.tvDesc = tvDesc;
        this.tvEduName = tvEduName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Lookup order is divider, educator_thumbnail, iv_dislike, iv_like, tv_desc, tv_edu_name; if
     * both iv_like and tv_desc are absent, the error names iv_like.
     */
    @NonNull
    public static OfflineClassFeedbackItemBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress so the failure message can name it.
        int id;
        missingId: {
            id = R.id.divider;
            UnDivider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.educator_thumbnail;
            UnEducatorThumbnail educatorThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (educatorThumbnail == null) {
                break missingId;
            }

            id = R.id.iv_dislike;
            AppCompatImageView ivDislike = ViewBindings.findChildViewById(rootView, id);
            if (ivDislike == null) {
                break missingId;
            }

            id = R.id.iv_like;
            AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_edu_name;
            AppCompatTextView tvEduName = ViewBindings.findChildViewById(rootView, id);
            if (tvEduName == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout here; a root of another type throws
            // ClassCastException even when every child was found.
            return new OfflineClassFeedbackItemBinding((ConstraintLayout) rootView, divider,
                    educatorThumbnail, ivDislike, ivLike, tvDesc, tvEduName);
        }
        // Only reachable by a break, so id here is the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps callers from ever holding a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
