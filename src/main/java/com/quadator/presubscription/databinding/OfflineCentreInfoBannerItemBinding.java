/*
 * Gives typed access to a layout that is a single ShapeableImageView, with no child fields; bind
 * checks the root for null and casts it.
 */
package com.quadator.presubscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class OfflineCentreInfoBannerItemBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  private OfflineCentreInfoBannerItemBinding(@NonNull ShapeableImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineCentreInfoBannerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of another class throws ClassCastException here instead of the
    // NullPointerException above.
    return new OfflineCentreInfoBannerItemBinding((ShapeableImageView) rootView);
  }
}
