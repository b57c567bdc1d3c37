/*
 * Binds the five image views of the educator avatar layout. This layout has no root view of its
 * own. inflate adds the layout's views directly into parent and then binds parent itself, so
 * getRoot returns the caller's container and every lookup searches under it. bind stores the root
 * as a plain View with no cast. It fails on the first of the five ids it cannot find.
 */
package com.quadator.educatorprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.educatorprofile.R;

public final class LayoutEducatorProfilePracticeCardAvatarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView backgroundView;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivEducatorImage;

  @NonNull
  public final AppCompatImageView ivUaLogo;

  @NonNull
  public final AppCompatImageView largeCircle;

  @NonNull
  public final AppCompatImageView smallCircle;

  private LayoutEducatorProfilePracticeCardAvatarBinding(@NonNull View rootView,
      @NonNull AppCompatImageView backgroundView,
      @NonNull com.google.android.material.imageview.ShapeableImageView ivEducatorImage,
      @NonNull AppCompatImageView ivUaLogo, @NonNull AppCompatImageView largeCircle,
      @NonNull AppCompatImageView smallCircle) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.ivEducatorImage = ivEducatorImage;
    this.ivUaLogo = ivUaLogo;
    this.largeCircle = largeCircle;
    this.smallCircle = smallCircle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEducatorProfilePracticeCardAvatarBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent becomes both the inflation target and the binding root, so a null parent is refused
    // before any inflation. It throws NullPointerException with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, and its return value is not
    // needed. bind(parent) then finds those views inside parent.
    inflater.inflate(R.layout.layout_educator_profile_practice_card_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutEducatorProfilePracticeCardAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Ids are checked in the order background_view, iv_educator_image, iv_ua_logo, large_circle,
    // small_circle. If both large_circle and small_circle are missing, the loop stops at
    // large_circle and the error names it.
    missingId: {
      id = R.id.background_view;
      AppCompatImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.iv_educator_image;
      com.google.android.material.imageview.ShapeableImageView ivEducatorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEducatorImage == null) {
        break missingId;
      }

      id = R.id.iv_ua_logo;
      AppCompatImageView ivUaLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUaLogo == null) {
        break missingId;
      }

      id = R.id.large_circle;
      AppCompatImageView largeCircle = ViewBindings.findChildViewById(rootView, id);
      if (largeCircle == null) {
        break missingId;
      }

      id = R.id.small_circle;
      AppCompatImageView smallCircle = ViewBindings.findChildViewById(rootView, id);
      if (smallCircle == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type works as the root. This differs from
      // the bindings in this package that require a ConstraintLayout.
      return new LayoutEducatorProfilePracticeCardAvatarBinding(rootView, backgroundView,
          ivEducatorImage, ivUaLogo, largeCircle, smallCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
