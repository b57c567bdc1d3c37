/*
 * Binds the total price row of the price summary, a ConstraintLayout holding heading and
 * price_text text views, to typed fields. Like the breakdown row, it has exactly these two
 * children to resolve. bind is its only factory and needs an inflated row.
 */
package com.quadator.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.payment.R;

public final class PriceSummaryTotalPriceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView priceText;

  private PriceSummaryTotalPriceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView heading, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.heading = heading;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceSummaryTotalPriceItemBinding bind(@NonNull View rootView) {
    int id;
    // There are two lookups, heading then price_text. A null from either jumps past the return to
    // the exception, so no binding with a missing view is ever built.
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

      return new PriceSummaryTotalPriceItemBinding((ConstraintLayout) rootView, heading, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
