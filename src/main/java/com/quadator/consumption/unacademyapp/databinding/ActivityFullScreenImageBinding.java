/*
 * Binds the full-screen image layout, whose ConstraintLayout root holds a header and a pinch-zoom
 * image view. inflate creates the layout and calls bind. bind looks up both ids and throws with
 * the name of the first one missing; otherwise it returns a binding that holds both views.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.views.PinchZoomImageView;
import com.quadator.designsystem.platform.widget.header.UnHeaderView;

public final class ActivityFullScreenImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnHeaderView header;

  @NonNull
  public final PinchZoomImageView imageView;

  private ActivityFullScreenImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnHeaderView header, @NonNull PinchZoomImageView imageView) {
    this.rootView = rootView;
    this.header = header;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; attaching inside inflate would make it return parent
    // instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * header is checked before image_view, so if both are missing only the header id appears in the
   * message.
   */
  @NonNull
  public static ActivityFullScreenImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header;
      UnHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image_view;
      PinchZoomImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast happens only after both lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityFullScreenImageBinding((ConstraintLayout) rootView, header, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
