/*
 * Same shape as the heading binding but over R.layout.discover_generic_banner_sub_heading: the
 * root TextView is the only view held, and inflate optionally attaches it before delegating to
 * bind.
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

public final class DiscoverGenericBannerSubHeadingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DiscoverGenericBannerSubHeadingBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverGenericBannerSubHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discover_generic_banner_sub_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverGenericBannerSubHeadingBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast and leave getRoot returning null despite its
    // @NonNull promise; a root that is not a TextView fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DiscoverGenericBannerSubHeadingBinding((TextView) rootView);
  }
}
