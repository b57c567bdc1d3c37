/*
 * Binds a layout made of a single TextView root with no child lookups. inflate creates it from
 * R.layout.discover_generic_banner_heading, and bind wraps an existing view.
 */
package com.quadator.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.discover.R;

public final class DiscoverGenericBannerHeadingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DiscoverGenericBannerHeadingBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverGenericBannerHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the TextView itself rather than the
    // parent, while a non-null parent still supplies layout params; attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.discover_generic_banner_heading, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverGenericBannerHeadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DiscoverGenericBannerHeadingBinding((TextView) rootView);
  }
}
