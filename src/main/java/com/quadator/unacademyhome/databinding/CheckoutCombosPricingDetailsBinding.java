/*
 * Binds the pricing-details block of a combo checkout: two add buttons, an add-on container and
 * its price text, a divider, and the original price with its container. inflate builds the layout
 * and calls bind, and bind can also be used on an existing view. bind checks the seven IDs in
 * order, add_for through original_price_container. It throws a NullPointerException naming the
 * first absent view; otherwise it casts the root to LinearLayout and stores each view in a final
 * field.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.unacademyhome.R;

public final class CheckoutCombosPricingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as UnButton, so the lookup cast fails with ClassCastException if the view with this ID
   * is some other widget.
   */
  @NonNull
  public final UnButton addFor;

  @NonNull
  public final UnButton addForSecond;

  @NonNull
  public final LinearLayout addOnContainer;

  @NonNull
  public final TextView addOnPrice;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final LinearLayout originalPriceContainer;

  private CheckoutCombosPricingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull UnButton addFor, @NonNull UnButton addForSecond,
      @NonNull LinearLayout addOnContainer, @NonNull TextView addOnPrice, @NonNull View divider,
      @NonNull TextView originalPrice, @NonNull LinearLayout originalPriceContainer) {
    this.rootView = rootView;
    this.addFor = addFor;
    this.addForSecond = addForSecond;
    this.addOnContainer = addOnContainer;
    this.addOnPrice = addOnPrice;
    this.divider = divider;
    this.originalPrice = originalPrice;
    this.originalPriceContainer = originalPriceContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutCombosPricingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the block's own LinearLayout root, which bind
    // requires. The parent only receives it below when attachToParent is true.
    View root = inflater.inflate(R.layout.checkout_combos_pricing_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutCombosPricingDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any of the seven lookups breaks here with id still set to that lookup's ID.
    // For example, a missing add_on_price stops the checks before divider, original_price and
    // original_price_container.
    missingId: {
      id = R.id.add_for;
      UnButton addFor = rootView.findViewById(id);
      if (addFor == null) {
        break missingId;
      }

      id = R.id.add_for_second;
      UnButton addForSecond = rootView.findViewById(id);
      if (addForSecond == null) {
        break missingId;
      }

      id = R.id.add_on_container;
      LinearLayout addOnContainer = rootView.findViewById(id);
      if (addOnContainer == null) {
        break missingId;
      }

      id = R.id.add_on_price;
      TextView addOnPrice = rootView.findViewById(id);
      if (addOnPrice == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.original_price_container;
      LinearLayout originalPriceContainer = rootView.findViewById(id);
      if (originalPriceContainer == null) {
        break missingId;
      }

      // Runs only when all seven views were found. The root cast throws ClassCastException if the
      // passed view is not a LinearLayout.
      return new CheckoutCombosPricingDetailsBinding((LinearLayout) rootView, addFor, addForSecond,
          addOnContainer, addOnPrice, divider, originalPrice, originalPriceContainer);
    }
    // Turns the leftover ID into its resource name so the thrown message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
