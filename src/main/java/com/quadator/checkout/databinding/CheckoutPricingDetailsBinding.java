/*
 * Wraps an existing LinearLayout holding a continue UnButton, a plan details TextView and an
 * OdometerText for the price. There is no inflate method here, so the view must be obtained
 * elsewhere and passed to bind. bind checks the three children in order and throws a
 * NullPointerException naming the first ID not found.
 */
package com.quadator.checkout.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.checkout.R;
import com.quadator.consumption.basestylemodule.OdometerText;
import com.quadator.consumption.basestylemodule.customviews.UnButton;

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
            @NonNull UnButton continueButton, @NonNull TextView planDetails,
            @NonNull OdometerText pricing) {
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
        missingId: {
            id = R.id.continue_button;
            UnButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.plan_details;
            TextView planDetails = ViewBindings.findChildViewById(rootView, id);
            if (planDetails == null) {
                break missingId;
            }

            id = R.id.pricing;
            // The lookup is generic, so a pricing view of another class throws a
            // ClassCastException at this assignment rather than returning null.
            OdometerText pricing = ViewBindings.findChildViewById(rootView, id);
            if (pricing == null) {
                break missingId;
            }

            // The root cast is unchecked and fails for any root that is not a LinearLayout.
            return new CheckoutPricingDetailsBinding((LinearLayout) rootView, continueButton,
                    planDetails, pricing);
        }
        // id holds the ID of the lookup that returned null, so the message names exactly one
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
