/*
 * Binds a price summary breakdown row, a ConstraintLayout holding a heading and a price text, to
 * typed fields. Instances come only from bind, which takes an already inflated row view and either
 * finds both text views or throws.
 */
package com.quadator.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.payment.R;

public final class PriceSummaryBreakdownItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView priceText;

  private PriceSummaryBreakdownItemBinding(@NonNull ConstraintLayout rootView,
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
  public static PriceSummaryBreakdownItemBinding bind(@NonNull View rootView) {
    int id;
    // heading is looked up before price_text, so when both are missing the exception names
    // heading.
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

      // Ids are searched only under this root, so the heading and price_text ids shared with other
      // price summary rows resolve to this row's own views.
      return new PriceSummaryBreakdownItemBinding((ConstraintLayout) rootView, heading, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
