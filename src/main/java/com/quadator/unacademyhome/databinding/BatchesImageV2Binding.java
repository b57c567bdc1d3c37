/*
 * Wraps a batch image card: a ConstraintLayout root that is itself batchImageContainer, holding a
 * card, a thumbnail image, a start-trial tag and a preview text. bind looks the four children up
 * in a fixed order and stops at the first missing one, throwing a NullPointerException that names
 * it. It builds the binding only when all four are found, so every public field is non-null.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.unacademyhome.R;

public final class BatchesImageV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout batchImageContainer;

  @NonNull
  public final CardView classImageContainer;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final LinearLayoutCompat startTrialTag;

  @NonNull
  public final TextView tvPreview;

  private BatchesImageV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout batchImageContainer, @NonNull CardView classImageContainer,
      @NonNull AppCompatImageView ivThumbnail, @NonNull LinearLayoutCompat startTrialTag,
      @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.batchImageContainer = batchImageContainer;
    this.classImageContainer = classImageContainer;
    this.ivThumbnail = ivThumbnail;
    this.startTrialTag = startTrialTag;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchesImageV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast, not looked up: the root is the container, and the child search below never matches
      // the root itself.
      ConstraintLayout batchImageContainer = (ConstraintLayout) rootView;

      // The order matters only for the error. If class_image_container and tv_preview are both
      // absent, the message names class_image_container, because the first failure breaks out.
      id = R.id.class_image_container;
      CardView classImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (classImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.start_trial_tag;
      LinearLayoutCompat startTrialTag = ViewBindings.findChildViewById(rootView, id);
      if (startTrialTag == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor, so both arguments refer to the same
      // ConstraintLayout.
      return new BatchesImageV2Binding((ConstraintLayout) rootView, batchImageContainer,
          classImageContainer, ivThumbnail, startTrialTag, tvPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
