/*
 * Binds the batch image layout to typed fields without inflating it. bind() takes an existing
 * root, treats the root itself as batchImageContainer, and looks up five children by ID in a fixed
 * order. If all are found, it returns a binding holding the root and six views. The first child
 * not found aborts with a NullPointerException naming that ID.
 */
package com.quadator.batchescommon.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.batchescommon.R;

public final class BatchesImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: the root cast to ConstraintLayout, not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout batchImageContainer;

  @NonNull
  public final CardView classImageContainer;

  @NonNull
  public final TextView classType;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final TextView tvPreview;

  private BatchesImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout batchImageContainer, @NonNull CardView classImageContainer,
      @NonNull TextView classType, @NonNull AppCompatImageView ivThumbnail,
      @NonNull TextView languageText, @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.batchImageContainer = batchImageContainer;
    this.classImageContainer = classImageContainer;
    this.classType = classType;
    this.ivThumbnail = ivThumbnail;
    this.languageText = languageText;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchesImageBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of the wrong type fails with
    // ClassCastException even when every child exists.
    ConstraintLayout batchImageContainer = (ConstraintLayout) rootView;
    int id;
    // Checks run in field order and the first miss wins. With class_type and tv_preview both
    // absent, the error names class_type.
    missingId: {
      id = R.id.class_image_container;
      CardView classImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (classImageContainer == null) {
        break missingId;
      }

      id = R.id.class_type;
      TextView classType = ViewBindings.findChildViewById(rootView, id);
      if (classType == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.language_text;
      TextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      return new BatchesImageBinding((ConstraintLayout) rootView, batchImageContainer,
          classImageContainer, classType, ivThumbnail, languageText, tvPreview);
    }
    // Turning the numeric id back into its resource name gives a readable message instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
