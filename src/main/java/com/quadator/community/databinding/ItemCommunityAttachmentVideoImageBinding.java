/*
 * Wraps an inflated video or image attachment item so its play icon, thumbnail and the
 * view_disable container can be used as typed fields. bind looks up the three ids in order under
 * the given root. It returns a binding only when all are found and otherwise throws, naming the
 * first missing id. getRoot returns the root view passed to bind.
 */
package com.quadator.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.community.R;

public final class ItemCommunityAttachmentVideoImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPlay;

  /**
   * Typed as ShapeableImageView, so a plain image view at iv_thumbnail would fail binding with a
   * ClassCastException rather than be accepted.
   */
  @NonNull
  public final ShapeableImageView ivThumbnail;

  @NonNull
  public final ConstraintLayout viewDisable;

  private ItemCommunityAttachmentVideoImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPlay, @NonNull ShapeableImageView ivThumbnail,
      @NonNull ConstraintLayout viewDisable) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivThumbnail = ivThumbnail;
    this.viewDisable = viewDisable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityAttachmentVideoImageBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Because iv_play is looked up first, a layout missing it is reported under iv_play even if
    // the thumbnail and container are missing too.
    missingId: {
      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ShapeableImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.view_disable;
      ConstraintLayout viewDisable = ViewBindings.findChildViewById(rootView, id);
      if (viewDisable == null) {
        break missingId;
      }

      // The root is cast only after the three lookups succeed, so this is the single point where a
      // non-ConstraintLayout root is rejected.
      return new ItemCommunityAttachmentVideoImageBinding((ConstraintLayout) rootView, ivPlay,
          ivThumbnail, viewDisable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
