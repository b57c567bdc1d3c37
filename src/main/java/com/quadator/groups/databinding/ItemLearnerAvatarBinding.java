/*
 * Binds a small avatar layout of a shaped profile image and a status indicator image. bind looks
 * up both below the root and throws an error naming the first one missing. Otherwise it returns a
 * holder with the root cast to ConstraintLayout.
 */
package com.quadator.groups.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.groups.R;

public final class ItemLearnerAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView profileAvatarImage;

  @NonNull
  public final AppCompatImageView statusIndicatorImage;

  private ItemLearnerAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView profileAvatarImage,
      @NonNull AppCompatImageView statusIndicatorImage) {
    this.rootView = rootView;
    this.profileAvatarImage = profileAvatarImage;
    this.statusIndicatorImage = statusIndicatorImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnerAvatarBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on a missing view, and only a full set of lookups reaches the
    // constructor, so both fields are non-null.
    missingId: {
      id = R.id.profile_avatar_image;
      ShapeableImageView profileAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarImage == null) {
        break missingId;
      }

      id = R.id.status_indicator_image;
      AppCompatImageView statusIndicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicatorImage == null) {
        break missingId;
      }

      return new ItemLearnerAvatarBinding((ConstraintLayout) rootView, profileAvatarImage,
          statusIndicatorImage);
    }
    // id still holds the failed lookup, for example status_indicator_image when only that child is
    // absent, and getResourceName turns it into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
