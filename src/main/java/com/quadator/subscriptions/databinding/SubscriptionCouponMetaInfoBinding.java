/*
 * Creates or wraps a subscription_coupon_meta_info view tree and exposes its LinearLayout root, a
 * title TextView and an image view. inflate builds the tree, optionally adds it to parent and
 * passes it to bind. bind finds meta_info_title and then rv_image, and returns the binding or
 * throws NullPointerException naming the missing ID.
 */
package com.quadator.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.subscriptions.R;

/**
 * A view binding class for the subscription_coupon_meta_info layout,
 * providing direct, type-safe access to the views with IDs in that layout.
 */
public final class SubscriptionCouponMetaInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView metaInfoTitle;

  @NonNull
  public final AppCompatImageView rvImage;

  private SubscriptionCouponMetaInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView metaInfoTitle, @NonNull AppCompatImageView rvImage) {
    this.rootView = rootView;
    this.metaInfoTitle = metaInfoTitle;
    this.rvImage = rvImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionCouponMetaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root instead of parent, which bind needs; parent
    // still lends its layout parameters to that root.
    View root = inflater.inflate(R.layout.subscription_coupon_meta_info, parent, false);
    if (attachToParent) {
      // Adding here, after inflation, attaches the same root view the binding wraps; parent must
      // be non-null when attachToParent is true, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionCouponMetaInfoBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break it names the view that was missing; for
    // example, a missing rv_image leaves id at R.id.rv_image.
    int id;
    missingId: {
      id = R.id.meta_info_title;
      TextView metaInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (metaInfoTitle == null) {
        break missingId;
      }

      id = R.id.rv_image;
      AppCompatImageView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      // Cast to LinearLayout; any other root type throws ClassCastException even though both
      // children were found.
      return new SubscriptionCouponMetaInfoBinding((LinearLayout) rootView, metaInfoTitle, rvImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
