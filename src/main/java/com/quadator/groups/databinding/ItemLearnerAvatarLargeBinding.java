/*
 * Binds the large avatar layout: concentric rings, a profile image, a status indicator, and name
 * and activity texts. bind searches the given root for these five children in a fixed order, and
 * the first one that is absent ends the search with a NullPointerException naming it. When all are
 * present, bind returns a holder with the root cast to ConstraintLayout, giving callers direct
 * access through the fields.
 */
package com.quadator.groups.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.consumption.basestylemodule.UaConcentricImageView;
import com.quadator.groups.R;

public final class ItemLearnerAvatarLargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UaConcentricImageView avatarRings;

  @NonNull
  public final AppCompatTextView learnerActivity;

  @NonNull
  public final AppCompatTextView learnerName;

  @NonNull
  public final ShapeableImageView profileAvatarImage;

  @NonNull
  public final AppCompatImageView statusIndicatorImage;

  /**
   * The constructor is private, so within this class instances come only from bind, which checks
   * every view first.
   */
  private ItemLearnerAvatarLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull UaConcentricImageView avatarRings, @NonNull AppCompatTextView learnerActivity,
      @NonNull AppCompatTextView learnerName, @NonNull ShapeableImageView profileAvatarImage,
      @NonNull AppCompatImageView statusIndicatorImage) {
    this.rootView = rootView;
    this.avatarRings = avatarRings;
    this.learnerActivity = learnerActivity;
    this.learnerName = learnerName;
    this.profileAvatarImage = profileAvatarImage;
    this.statusIndicatorImage = statusIndicatorImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnerAvatarLargeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the failed view; for
    // example, if learner_name is missing, avatar_rings and learner_activity pass and the error
    // reports learner_name.
    missingId: {
      id = R.id.avatar_rings;
      UaConcentricImageView avatarRings = ViewBindings.findChildViewById(rootView, id);
      if (avatarRings == null) {
        break missingId;
      }

      id = R.id.learner_activity;
      AppCompatTextView learnerActivity = ViewBindings.findChildViewById(rootView, id);
      if (learnerActivity == null) {
        break missingId;
      }

      id = R.id.learner_name;
      AppCompatTextView learnerName = ViewBindings.findChildViewById(rootView, id);
      if (learnerName == null) {
        break missingId;
      }

      // profile_avatar_image and status_indicator_image are the same ids that
      // ItemLearnerAvatarBinding looks up.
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

      // A root of another type throws ClassCastException here instead of the missing-view error.
      return new ItemLearnerAvatarLargeBinding((ConstraintLayout) rootView, avatarRings,
          learnerActivity, learnerName, profileAvatarImage, statusIndicatorImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
