/*
 * Wraps the layout_generic_banner_item layout, whose only view is an AppCompatImageView root. bind
 * checks the root for null and casts it, and the same object is stored both as the root and as
 * ivBanner.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class LayoutGenericBannerItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivBanner;

  private LayoutGenericBannerItemBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGenericBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGenericBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given; the view is attached only by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.layout_generic_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGenericBannerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is ivBanner, so no findViewById is needed; a root of any other type fails
    // here with ClassCastException.
    AppCompatImageView ivBanner = (AppCompatImageView) rootView;
    return new LayoutGenericBannerItemBinding((AppCompatImageView) rootView, ivBanner);
  }
}
