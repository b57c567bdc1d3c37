/*
 * Binds a store purchase row of the price summary, a ConstraintLayout holding heading, price_text
 * and sub_heading text views plus the store_purchase_image ImageView. bind finds the four children
 * under an inflated row and returns a binding only when all of them are present.
 */
package com.quadator.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.payment.R;

public final class PriceSummaryStorePurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView storePurchaseImage;

  @NonNull
  public final TextView subHeading;

  private PriceSummaryStorePurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView heading, @NonNull TextView priceText,
      @NonNull ImageView storePurchaseImage, @NonNull TextView subHeading) {
    this.rootView = rootView;
    this.heading = heading;
    this.priceText = priceText;
    this.storePurchaseImage = storePurchaseImage;
    this.subHeading = subHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceSummaryStorePurchaseBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up third, between price_text and sub_heading, so a row missing both the
    // image and sub_heading reports store_purchase_image.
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

      id = R.id.store_purchase_image;
      // The generic findChildViewById infers ImageView from the assignment, so a view with this id
      // of another type would fail here with ClassCastException.
      ImageView storePurchaseImage = ViewBindings.findChildViewById(rootView, id);
      if (storePurchaseImage == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      return new PriceSummaryStorePurchaseBinding((ConstraintLayout) rootView, heading, priceText,
          storePurchaseImage, subHeading);
    }
    // Reached only through a break, when id holds the first unresolved view. getResourceName gives
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
