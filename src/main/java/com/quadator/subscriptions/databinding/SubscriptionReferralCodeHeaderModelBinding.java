/*
 * Wraps an existing LinearLayout that contains a coupon header text, exposing both the text view
 * and the layout. bind resolves the one required child and throws naming its ID when it is absent.
 */
package com.quadator.subscriptions.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.subscriptions.R;

public final class SubscriptionReferralCodeHeaderModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponHeader;

  @NonNull
  public final LinearLayout couponHeaderLayout;

  private SubscriptionReferralCodeHeaderModelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couponHeader, @NonNull LinearLayout couponHeaderLayout) {
    this.rootView = rootView;
    this.couponHeader = couponHeader;
    this.couponHeaderLayout = couponHeaderLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionReferralCodeHeaderModelBinding bind(@NonNull View rootView) {
    // With a single lookup, bind throws inline instead of using a labeled block. Despite its name,
    // missingId holds the looked-up ID whether or not the view is found.
    int missingId = R.id.coupon_header;
    TextView couponHeader = ViewBindings.findChildViewById(rootView, missingId);
    if (couponHeader == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    // The root layout itself is the coupon header layout.
    LinearLayout couponHeaderLayout = (LinearLayout) rootView;

    // The same object fills both the root slot and couponHeaderLayout, so getRoot() and
    // couponHeaderLayout always return the identical view.
    return new SubscriptionReferralCodeHeaderModelBinding(couponHeaderLayout, couponHeader,
        couponHeaderLayout);
  }
}
