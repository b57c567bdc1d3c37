/*
 * Binds a LinearLayout row holding an ImageView under img and a TextView under text. inflate
 * builds the row from R.layout.discover_generic_banner_info_item and may add it to a parent. bind
 * then finds img before text and throws a NullPointerException naming the first of them that is
 * absent.
 */
package com.quadator.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.discover.R;

public final class DiscoverGenericBannerInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView text;

  private DiscoverGenericBannerInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img, @NonNull TextView text) {
    this.rootView = rootView;
    this.img = img;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverGenericBannerInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row itself, with layout params taken from
    // parent when parent is non-null. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.discover_generic_banner_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverGenericBannerInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Both children were found; a root that is not a LinearLayout fails this cast with
      // ClassCastException.
      return new DiscoverGenericBannerInfoItemBinding((LinearLayout) rootView, img, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
