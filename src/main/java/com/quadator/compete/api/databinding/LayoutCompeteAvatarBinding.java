/*
 * Gives typed access to a ShapeableImageView player avatar and four AppCompatImageView level
 * images in the avatar layout. inflate attaches the layout to a caller-supplied parent and binds
 * against that parent; bind alone works on any view already holding the five children. Either path
 * ends in bind, which looks up each child in a fixed order and throws on the first one absent, so
 * the constructor receives only views that were found.
 */
package com.quadator.compete.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.compete.api.R;

public final class LayoutCompeteAvatarBinding implements ViewBinding {
  /**
   * Holds the parent used in inflate, or the view given to bind, and is returned as a plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivLearnerLvlBottomLeft;

  @NonNull
  public final AppCompatImageView ivLearnerLvlBottomRight;

  @NonNull
  public final AppCompatImageView ivLearnerLvlLeft;

  @NonNull
  public final AppCompatImageView ivLearnerLvlRight;

  @NonNull
  public final ShapeableImageView ivPlayerAvatar;

  private LayoutCompeteAvatarBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivLearnerLvlBottomLeft,
      @NonNull AppCompatImageView ivLearnerLvlBottomRight,
      @NonNull AppCompatImageView ivLearnerLvlLeft, @NonNull AppCompatImageView ivLearnerLvlRight,
      @NonNull ShapeableImageView ivPlayerAvatar) {
    this.rootView = rootView;
    this.ivLearnerLvlBottomLeft = ivLearnerLvlBottomLeft;
    this.ivLearnerLvlBottomRight = ivLearnerLvlBottomRight;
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
  public static LayoutCompeteAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, because the annotation alone does not stop a null argument reaching here at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_compete_avatar, parent);
    // bind receives parent rather than a separately inflated view, so its lookups search the whole
    // container the layout was added to.
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Example: if iv_learner_lvl_left is absent, the two bottom lookups succeed, id is set to
    // R.id.iv_learner_lvl_left, the null check breaks out, and the exception names that id; the
    // right and avatar lookups never run.
    missingId: {
      id = R.id.iv_learner_lvl_bottom_left;
      AppCompatImageView ivLearnerLvlBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLearnerLvlBottomLeft == null) {
        break missingId;
      }

      id = R.id.iv_learner_lvl_bottom_right;
      AppCompatImageView ivLearnerLvlBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLearnerLvlBottomRight == null) {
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
      if (ivPlayerAvatar == null) {
        break missingId;
      }

      return new LayoutCompeteAvatarBinding(rootView, ivLearnerLvlBottomLeft, ivLearnerLvlBottomRight,
          ivLearnerLvlLeft, ivLearnerLvlRight, ivPlayerAvatar);
    }
    // Only a break reaches here; the resource name makes the message readable where a raw integer
    // would not be.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
