/*
 * Binds a banner layout whose LinearLayout root holds one AppCompatTextView; with a single child,
 * bind checks it directly instead of using a labeled block.
 */
package com.quadator.subscriptions.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.subscriptions.R;

public final class TypeSelectionPriceHikeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView priceHikeTv;

  private TypeSelectionPriceHikeBannerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView priceHikeTv) {
    this.rootView = rootView;
    this.priceHikeTv = priceHikeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: a LinearLayout root with a price_hike_tv view below it.
   */
  @NonNull
  public static TypeSelectionPriceHikeBannerBinding bind(@NonNull View rootView) {
    int id = R.id.price_hike_tv;
    AppCompatTextView priceHikeTv = ViewBindings.findChildViewById(rootView, id);
    // A missing view throws at once, with the resource name of price_hike_tv in the message.
    if (priceHikeTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Any root other than a LinearLayout throws ClassCastException here.
    return new TypeSelectionPriceHikeBannerBinding((LinearLayout) rootView, priceHikeTv);
  }
}
