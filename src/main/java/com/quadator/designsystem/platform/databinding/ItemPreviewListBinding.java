/*
 * Gives typed access to the PhotoView, a zoomable ImageView from the PhotoView library, inside the
 * preview list item layout. inflate builds the layout and passes its root to bind, which requires
 * that child and a ConstraintLayout root before constructing the binding.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.quadator.designsystem.platform.R;

public final class ItemPreviewListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView imgAspectRatioPreview;

  private ItemPreviewListBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView imgAspectRatioPreview) {
    this.rootView = rootView;
    this.imgAspectRatioPreview = imgAspectRatioPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_preview_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a missing view always produces a NullPointerException naming
      // img_aspect_ratio_preview.
      id = R.id.img_aspect_ratio_preview;
      PhotoView imgAspectRatioPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgAspectRatioPreview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemPreviewListBinding((ConstraintLayout) rootView, imgAspectRatioPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
