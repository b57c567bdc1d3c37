/*
 * Binds a layout made of one TextView, which serves as the root; inflate creates it and bind wraps
 * it, with no child lookups at all.
 */
package com.quadator.presubscription.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.presubscription.api.R;

public final class PreSubGenericBannerSubHeadingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PreSubGenericBannerSubHeadingBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreSubGenericBannerSubHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the TextView rather than parent, which keeps
    // the cast in bind valid.
    View root = inflater.inflate(R.layout.pre_sub_generic_banner_sub_heading, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreSubGenericBannerSubHeadingBinding bind(@NonNull View rootView) {
    // A null would pass the cast below silently, so it is rejected here with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PreSubGenericBannerSubHeadingBinding((TextView) rootView);
  }
}
