/*
 * Binds the generic banner layout, whose root is a CardView holding a single required image.
 * Inflation always routes through bind, which looks up the image by id and either returns the
 * holder or throws an exception naming the missing id.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class GenericBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView genericBannerImage;

  private GenericBannerBinding(@NonNull CardView rootView, @NonNull ImageView genericBannerImage) {
    this.rootView = rootView;
    this.genericBannerImage = genericBannerImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.generic_banner, parent, false);
    // parent must be non-null when attachToParent is true, because this call uses it directly
    // instead of letting the inflater attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.generic_banner_image;
      ImageView genericBannerImage = rootView.findViewById(id);
      if (genericBannerImage == null) {
        break missingId;
      }

      // The root must be a CardView; the cast fails otherwise, even when the image is present.
      return new GenericBannerBinding((CardView) rootView, genericBannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
