/*
 * Provides typed references to the avatar image and the two text views of
 * layout_test_series_details_header_item. inflate places the layout's content inside the given
 * parent and binds that parent, so the binding's root is the caller's container. bind can also be
 * called directly on any view whose descendants carry the three ids.
 */
package com.quadator.testfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.testfeature.R;

public final class LayoutTestSeriesDetailsHeaderItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView itemAvatar;

  @NonNull
  public final AppCompatTextView seriesItemDescription;

  @NonNull
  public final AppCompatTextView seriesItemTitle;

  private LayoutTestSeriesDetailsHeaderItemBinding(@NonNull View rootView,
      @NonNull ShapeableImageView itemAvatar, @NonNull AppCompatTextView seriesItemDescription,
      @NonNull AppCompatTextView seriesItemTitle) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.seriesItemDescription = seriesItemDescription;
    this.seriesItemTitle = seriesItemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestSeriesDetailsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand because the annotation does not stop a null at runtime; without this check a
    // null would otherwise reach inflate and bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the content to parent; the view this call returns is not kept, because bind works
    // on parent directly.
    inflater.inflate(R.layout.layout_test_series_details_header_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTestSeriesDetailsHeaderItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the order item_avatar, series_item_description, series_item_title; a layout
      // that lacks only the title fails on series_item_title after two successful lookups.
      id = R.id.item_avatar;
      ShapeableImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.series_item_description;
      AppCompatTextView seriesItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (seriesItemDescription == null) {
        break missingId;
      }

      id = R.id.series_item_title;
      AppCompatTextView seriesItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (seriesItemTitle == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, since any View type is accepted as the root.
      return new LayoutTestSeriesDetailsHeaderItemBinding(rootView, itemAvatar,
          seriesItemDescription, seriesItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
