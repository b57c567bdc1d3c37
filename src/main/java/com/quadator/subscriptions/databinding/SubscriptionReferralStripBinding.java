/*
 * Wraps an existing referral strip view and resolves its two images and two texts by ID into final
 * fields. bind checks them in order, stops at the first one absent and throws naming it. Otherwise
 * bind casts the root to ConstraintLayout and stores all four.
 */
package com.quadator.subscriptions.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.subscriptions.R;

public final class SubscriptionReferralStripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView creativeEnd;

  @NonNull
  public final AppCompatImageView creativeItem;

  @NonNull
  public final TextView discountPercentTv;

  @NonNull
  public final TextView heading;

  private SubscriptionReferralStripBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView creativeEnd, @NonNull AppCompatImageView creativeItem,
      @NonNull TextView discountPercentTv, @NonNull TextView heading) {
    this.rootView = rootView;
    this.creativeEnd = creativeEnd;
    this.creativeItem = creativeItem;
    this.discountPercentTv = discountPercentTv;
    this.heading = heading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionReferralStripBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, and id keeps the ID of that lookup for the message
    // below.
    missingId: {
      id = R.id.creative_end;
      AppCompatImageView creativeEnd = ViewBindings.findChildViewById(rootView, id);
      if (creativeEnd == null) {
        break missingId;
      }

      // R.id.creative_item and R.id.heading are the same constants SubscriptionHeaderItemBinding
      // uses. Lookups are limited to this rootView's children, so the two layouts do not clash.
      id = R.id.creative_item;
      AppCompatImageView creativeItem = ViewBindings.findChildViewById(rootView, id);
      if (creativeItem == null) {
        break missingId;
      }

      id = R.id.discount_percent_tv;
      TextView discountPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentTv == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new SubscriptionReferralStripBinding((ConstraintLayout) rootView, creativeEnd,
          creativeItem, discountPercentTv, heading);
    }
    // getResourceName converts the numeric ID into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
