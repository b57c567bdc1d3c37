/*
 * Wraps the mobile-input carousel item layout, exposing its title and description text views and
 * its image as typed fields. inflate creates the item, optionally adds it to a parent, and then
 * passes it to bind. bind resolves the three required children by ID and throws on the first one
 * missing. It also requires the layout's root to be a ConstraintLayout.
 */
package com.quadator.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.auth.R;

/**
 * A view binding class for the layout R.layout.item_carouel_mobile_input
 * It provides access to all the view IDs present in the layout.
 *
 * @see R.layout.item_carouel_mobile_input
 */
public final class ItemCarouelMobileInputBinding implements ViewBinding {
  /**
   * Root of the inflated item; getRoot returns it already typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView carouselItemDescTv;

  @NonNull
  public final AppCompatTextView carouselItemTitleTv;

  @NonNull
  public final AppCompatImageView platformDetailsIv;

  private ItemCarouelMobileInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView carouselItemDescTv,
      @NonNull AppCompatTextView carouselItemTitleTv, @NonNull AppCompatImageView platformDetailsIv) {
    this.rootView = rootView;
    this.carouselItemDescTv = carouselItemDescTv;
    this.carouselItemTitleTv = carouselItemTitleTv;
    this.platformDetailsIv = platformDetailsIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Follows the same contract as the screen binding's inflate: parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static ItemCarouelMobileInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent provide layout params, while the add is
    // done separately below, and only when requested.
    View root = inflater.inflate(R.layout.item_carouel_mobile_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the description, title and image in that order; a missing one ends the lookups and
   * leads to the exception below.
   */
  @NonNull
  public static ItemCarouelMobileInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.carousel_item_desc_tv;
      AppCompatTextView carouselItemDescTv = ViewBindings.findChildViewById(rootView, id);
      if (carouselItemDescTv == null) {
        break missingId;
      }

      id = R.id.carousel_item_title_tv;
      AppCompatTextView carouselItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (carouselItemTitleTv == null) {
        break missingId;
      }

      id = R.id.platform_details_iv;
      AppCompatImageView platformDetailsIv = ViewBindings.findChildViewById(rootView, id);
      if (platformDetailsIv == null) {
        break missingId;
      }

      // The cast requires the item's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new ItemCarouelMobileInputBinding((ConstraintLayout) rootView, carouselItemDescTv,
          carouselItemTitleTv, platformDetailsIv);
    }
    // id still holds the ID of the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
