package com.quadator.saved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.quadator.saved.R;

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
    // Inflated with attachToRoot false so that root is the layout itself; parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.item_preview_list, parent, false);
    // If attachToParent is true and parent is null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_aspect_ratio_preview;
      PhotoView imgAspectRatioPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgAspectRatioPreview == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root of the bound view is not a
      // ConstraintLayout.
      return new ItemPreviewListBinding((ConstraintLayout) rootView, imgAspectRatioPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
