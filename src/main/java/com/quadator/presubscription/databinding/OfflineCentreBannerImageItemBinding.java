/*
 * Binds offline_centre_banner_image_item, a CardView wrapping a single banner image, to typed
 * fields. Only bind is provided: it looks up the one image child and casts the root to CardView.
 */
package com.quadator.presubscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;

@SuppressWarnings("all")
public final class OfflineCentreBannerImageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView bannerImage;

  private OfflineCentreBannerImageItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineCentreBannerImageItemBinding bind(@NonNull View rootView) {
    // With a single lookup, id is always R.id.banner_image whenever the exception below is
    // reached.
    int id;
    missingId: {
      id = R.id.banner_image;
      AppCompatImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException rather than the missing-view
      // exception.
      return new OfflineCentreBannerImageItemBinding((CardView) rootView, bannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
