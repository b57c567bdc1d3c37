/*
 * Wraps the store center-image layout, whose ConstraintLayout root holds one required ImageView,
 * store_center_img, and exposes both as typed fields.
 */
package com.quadator.store.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.store.R;

public final class CenterImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView storeCenterImg;

  private CenterImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView storeCenterImg) {
    this.rootView = rootView;
    this.storeCenterImg = storeCenterImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterImageBinding bind(@NonNull View rootView) {
    // A single lookup, so no labeled block is needed to track which ID went missing.
    int id = R.id.store_center_img;
    ImageView storeCenterImg = ViewBindings.findChildViewById(rootView, id);
    // Fails fast with the full resource name, e.g. one ending in id/store_center_img, instead of
    // leaving a null field behind.
    if (storeCenterImg == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException when the given root is not a ConstraintLayout.
    return new CenterImageBinding((ConstraintLayout) rootView, storeCenterImg);
  }
}
