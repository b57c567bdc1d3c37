/*
 * Binds the opponent-avatar layout: a background ring, left and right level images, and a
 * shapeable avatar image. inflate puts the layout into the given parent and binds from there. bind
 * fetches the four children in order and throws an NPE naming the first absent id, so a returned
 * binding has all four fields non-null.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.compete.R;

public final class LayoutCompeteOpponentAvatarBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate or the view given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivBgRing;

  @NonNull
  public final AppCompatImageView ivLearnerLvlLeft;

  @NonNull
  public final AppCompatImageView ivLearnerLvlRight;

  @NonNull
  public final ShapeableImageView ivPlayerAvatar;

  private LayoutCompeteOpponentAvatarBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivBgRing, @NonNull AppCompatImageView ivLearnerLvlLeft,
      @NonNull AppCompatImageView ivLearnerLvlRight,
      @NonNull ShapeableImageView ivPlayerAvatar) {
    this.rootView = rootView;
    this.ivBgRing = ivBgRing;
    this.ivLearnerLvlLeft = ivLearnerLvlLeft;
    this.ivLearnerLvlRight = ivLearnerLvlRight;
    this.ivPlayerAvatar = ivPlayerAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteOpponentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since the annotation is not checked at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent means the views are found under parent in bind; calling this twice on
    // one parent adds a second copy, and bind then gets whichever match the child search reaches
    // first.
    inflater.inflate(R.layout.layout_compete_opponent_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteOpponentAvatarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still names the child that was
    // missing.
    missingId: {
      id = R.id.iv_bg_ring;
      AppCompatImageView ivBgRing = ViewBindings.findChildViewById(rootView, id);
      if (ivBgRing == null) {
        break missingId;
      }

      id = R.id.iv_learner_lvl_left;
      AppCompatImageView ivLearnerLvlLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLearnerLvlLeft == null) {
        break missingId;
      }

      id = R.id.iv_learner_lvl_right;
      AppCompatImageView ivLearnerLvlRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLearnerLvlRight == null) {
        break missingId;
      }

      id = R.id.iv_player_avatar;
      ShapeableImageView ivPlayerAvatar = ViewBindings.findChildViewById(rootView, id);
      // Reaching the constructor below means all four ids resolved under rootView; the order of
      // these checks decides which id is reported when several are missing.
      if (ivPlayerAvatar == null) {
        break missingId;
      }

      return new LayoutCompeteOpponentAvatarBinding(rootView, ivBgRing, ivLearnerLvlLeft,
          ivLearnerLvlRight, ivPlayerAvatar);
    }
    // Example: with the ring and both level images present but no avatar, id is
    // R.id.iv_player_avatar and the message ends with "id/iv_player_avatar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
