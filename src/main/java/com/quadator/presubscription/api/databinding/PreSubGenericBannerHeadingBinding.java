/*
 * Binds a layout whose root is a single TextView, so there are no child fields and getRoot returns
 * that TextView; inflate builds the view and then hands it to bind.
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

public final class PreSubGenericBannerHeadingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PreSubGenericBannerHeadingBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreSubGenericBannerHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated TextView itself, which bind casts,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.pre_sub_generic_banner_heading, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreSubGenericBannerHeadingBinding bind(@NonNull View rootView) {
    // Casting null to TextView would succeed, so without this check a binding with a null root
    // could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PreSubGenericBannerHeadingBinding((TextView) rootView);
  }
}
