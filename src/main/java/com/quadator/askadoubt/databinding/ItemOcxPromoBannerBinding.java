/*
 * Binds a promo banner whose ConstraintLayout root is also the bannerContainer and whose one
 * required child is the banner image. bind casts the root first, then looks up iv_banner_image,
 * and throws naming that id if it is absent.
 */
package com.quadator.askadoubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.askadoubt.R;

public final class ItemOcxPromoBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as the private rootView, so changes through either field affect the same
   * view.
   */
  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final AppCompatImageView ivBannerImage;

  private ItemOcxPromoBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerContainer, @NonNull AppCompatImageView ivBannerImage) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.ivBannerImage = ivBannerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOcxPromoBannerBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error thrown below.
    int id;
    missingId: {
      // Cast before the lookup, so a root of the wrong type throws ClassCastException even if the
      // image exists, and the missing-image error is never reached.
      ConstraintLayout bannerContainer = (ConstraintLayout) rootView;

      id = R.id.iv_banner_image;
      AppCompatImageView ivBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerImage == null) {
        break missingId;
      }

      return new ItemOcxPromoBannerBinding((ConstraintLayout) rootView, bannerContainer,
          ivBannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
