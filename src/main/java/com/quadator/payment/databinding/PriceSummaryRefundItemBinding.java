/*
 * Binds a refund row of the price summary, a ConstraintLayout with heading, price_text and
 * sub_heading text views, to typed fields. bind takes an inflated row and finds all three text
 * views under it. It either returns a complete binding or throws, naming the first missing view.
 */
package com.quadator.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.payment.R;

public final class PriceSummaryRefundItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subHeading;

  private PriceSummaryRefundItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView heading, @NonNull TextView priceText, @NonNull TextView subHeading) {
    this.rootView = rootView;
    this.heading = heading;
    this.priceText = priceText;
    this.subHeading = subHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceSummaryRefundItemBinding bind(@NonNull View rootView) {
    int id;
    // The order is heading, price_text, sub_heading. If sub_heading alone is missing, two lookups
    // succeed and the third breaks out with id set to sub_heading.
    missingId: {
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      return new PriceSummaryRefundItemBinding((ConstraintLayout) rootView, heading, priceText,
          subHeading);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
