/*
 * Wraps an inflated profile-avatar item, giving typed access to the avatar image and its edit
 * button under a ConstraintLayout root. bind looks up avatar first and then avatar_edit_button.
 * The private constructor receives them only once both were found, so neither field of a returned
 * instance is null.
 */
package com.quadator.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.settings.R;

public final class ItemProfileAvatarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final AppCompatImageView avatarEditButton;

    private ItemProfileAvatarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView avatar, @NonNull AppCompatImageView avatarEditButton) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarEditButton = avatarEditButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProfileAvatarBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it naming the view that failed. If
        // avatar is absent, avatar_edit_button is never searched and its absence is not reported.
        missingId: {
            id = R.id.avatar;
            ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.avatar_edit_button;
            AppCompatImageView avatarEditButton = ViewBindings.findChildViewById(rootView, id);
            if (avatarEditButton == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a ConstraintLayout. This check comes
            // only after both children were found.
            return new ItemProfileAvatarBinding((ConstraintLayout) rootView, avatar,
                    avatarEditButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
