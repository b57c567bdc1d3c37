/*
 * Wraps a layout whose root is a single TextView and exposes it through getRoot. Callers either
 * inflate the layout with inflate, which hands the new view to bind, or pass an already inflated
 * view to bind directly.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.presubscription.R;

public final class PreSubGenericBannerSubHeadingBinding implements ViewBinding {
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
    // Inflating with false returns the layout's own root rather than the parent, and attaching
    // afterwards gives the same result as attaching here.
    View root = inflater.inflate(R.layout.pre_sub_generic_banner_sub_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreSubGenericBannerSubHeadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with ClassCastException.
    return new PreSubGenericBannerSubHeadingBinding((TextView) rootView);
  }
}
