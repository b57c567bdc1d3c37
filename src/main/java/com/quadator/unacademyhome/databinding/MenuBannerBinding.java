/*
 * Binds the menu_banner layout, whose root is itself a BannerViewWithIndicator, so the binding
 * holds only that root and does no child lookups. inflate creates the view from the layout and
 * bind wraps it.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.recyclerview.banner.BannerViewWithIndicator;
import com.quadator.unacademyhome.R;

public final class MenuBannerBinding implements ViewBinding {
  @NonNull
  private final BannerViewWithIndicator rootView;

  private MenuBannerBinding(@NonNull BannerViewWithIndicator rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BannerViewWithIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBannerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so a null root is rejected here with a
    // NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other class throws ClassCastException.
    return new MenuBannerBinding((BannerViewWithIndicator) rootView);
  }
}
