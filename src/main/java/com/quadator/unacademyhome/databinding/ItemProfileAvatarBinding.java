/*
 * Binds a profile avatar item: a ConstraintLayout root holding a ShapeableImageView avatar and an
 * edit-button image. Only bind creates an instance. It finds both children by ID under the given
 * root and throws a NullPointerException naming the first one missing.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.unacademyhome.R;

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
    // Stops at the first missing view and reports its ID.
    int id;
    // avatar is checked before avatar_edit_button. If both are absent, id still holds R.id.avatar
    // at the break, so only the avatar is named.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = (ShapeableImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_edit_button;
      AppCompatImageView avatarEditButton = (AppCompatImageView) rootView.findViewById(id);
      if (avatarEditButton == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new ItemProfileAvatarBinding((ConstraintLayout) rootView, avatar, avatarEditButton);
    }
    // The name comes back as package:type/entry, which makes the missing view easy to find in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
