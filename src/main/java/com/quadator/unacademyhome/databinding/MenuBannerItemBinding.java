/*
 * Binds the menu_banner_item layout, whose single view is an AspectRatioImageView. That view is
 * both the root and the ivBannerItem field, so there are no children to look up.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.customviews.AspectRatioImageView;
import com.quadator.unacademyhome.R;

public final class MenuBannerItemBinding implements ViewBinding {
  @NonNull
  private final AspectRatioImageView rootView;

  /**
   * Same object as rootView, because the image view is the layout root.
   */
  @NonNull
  public final AspectRatioImageView ivBannerItem;

  private MenuBannerItemBinding(@NonNull AspectRatioImageView rootView,
      @NonNull AspectRatioImageView ivBannerItem) {
    this.rootView = rootView;
    this.ivBannerItem = ivBannerItem;
  }

  @Override
  @NonNull
  public AspectRatioImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBannerItemBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null argument, so it is rejected explicitly, with the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both references come from one cast, so getRoot() == ivBannerItem always holds. A root of
    // another type throws ClassCastException here.
    AspectRatioImageView ivBannerItem = (AspectRatioImageView) rootView;
    return new MenuBannerItemBinding((AspectRatioImageView) rootView, ivBannerItem);
  }
}
