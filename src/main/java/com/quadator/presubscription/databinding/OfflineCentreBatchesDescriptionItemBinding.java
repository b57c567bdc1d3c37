/*
 * Binds offline_centre_batches_description_item, a ConstraintLayout with a ShapeableImageView and
 * detail and title texts, to typed fields. inflate creates the root detached, attaches it only on
 * request, and passes it to bind. bind looks up iv_description, tv_description_detail and
 * tv_description_title in that order and throws naming the first one it cannot find.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.presubscription.R;

@SuppressWarnings("all")
public final class OfflineCentreBatchesDescriptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivDescription;

  @NonNull
  public final AppCompatTextView tvDescriptionDetail;

  @NonNull
  public final AppCompatTextView tvDescriptionTitle;

  private OfflineCentreBatchesDescriptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivDescription, @NonNull AppCompatTextView tvDescriptionDetail,
      @NonNull AppCompatTextView tvDescriptionTitle) {
    this.rootView = rootView;
    this.ivDescription = ivDescription;
    this.tvDescriptionDetail = tvDescriptionDetail;
    this.tvDescriptionTitle = tvDescriptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineCentreBatchesDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent's layout params without attaching it; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.offline_centre_batches_description_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineCentreBatchesDescriptionItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_description;
      // The image is typed as ShapeableImageView, so the view with this id in the layout must be
      // that class or a subclass.
      ShapeableImageView ivDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_detail;
      // If only the title were missing, both earlier lookups would succeed and id would hold
      // R.id.tv_description_title when the message is built.
      AppCompatTextView tvDescriptionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionDetail == null) {
        break missingId;
      }

      id = R.id.tv_description_title;
      AppCompatTextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type throws ClassCastException here.
      return new OfflineCentreBatchesDescriptionItemBinding((ConstraintLayout) rootView,
          ivDescription, tvDescriptionDetail, tvDescriptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
