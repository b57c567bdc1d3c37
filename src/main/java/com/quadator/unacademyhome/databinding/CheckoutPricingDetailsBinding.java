/*
 * Binds a pricing panel with a continue button, a plan-details TextView and an OdometerText price
 * view under a LinearLayout root. Only bind is offered, so callers pass a view tree that already
 * exists. Lookups run in field order, and the first missing view ends the search with an
 * exception.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.OdometerText;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.unacademyhome.R;

public final class CheckoutPricingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnButton continueButton;

  @NonNull
  public final TextView planDetails;

  @NonNull
  public final OdometerText pricing;

  private CheckoutPricingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull UnButton continueButton, @NonNull TextView planDetails, @NonNull OdometerText pricing) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.planDetails = planDetails;
    this.pricing = pricing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPricingDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so the shared error path below can report
    // exactly which child was absent.
    missingId: {
      id = R.id.continue_button;
      UnButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.plan_details;
      TextView planDetails = rootView.findViewById(id);
      if (planDetails == null) {
        break missingId;
      }

      id = R.id.pricing;
      OdometerText pricing = rootView.findViewById(id);
      if (pricing == null) {
        break missingId;
      }

      return new CheckoutPricingDetailsBinding((LinearLayout) rootView, continueButton,
          planDetails, pricing);
    }
    // Example: for a root that lacks both plan_details and pricing, the search stops at
    // plan_details, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
