/*
 * Binds an SKU row of the price summary, a ConstraintLayout with heading, price_text and
 * sub_heading text views, to typed fields. It uses the same ids and lookup order as the refund row
 * binding, but each call searches only under the root passed to it.
 */
package com.quadator.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.payment.R;

public final class PriceSummarySkuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subHeading;

  private PriceSummarySkuItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView heading,
      @NonNull TextView priceText, @NonNull TextView subHeading) {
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
  public static PriceSummarySkuItemBinding bind(@NonNull View rootView) {
    int id;
    // If the root has no heading child, the first lookup fails and the other two are never
    // attempted; the message then names heading.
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

      // All three views have been found at this point, so the constructor receives only non-null
      // references, and the ConstraintLayout cast is the last check.
      return new PriceSummarySkuItemBinding((ConstraintLayout) rootView, heading, priceText,
          subHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
