/*
 * Binds the checkout_combos_pricing_details layout: a LinearLayout root holding two UnButton
 * buttons, an add-on container with its price text, a divider, and an original-price container
 * with its price text. inflate creates the view and optionally attaches it to a parent before
 * handing it to bind. bind checks the seven children in declaration order. Any absent child aborts
 * binding with a NullPointerException naming that child's ID, so no partly filled binding is
 * returned.
 */
package com.quadator.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.checkout.R;
import com.quadator.consumption.basestylemodule.customviews.UnButton;

public final class CheckoutCombosPricingDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The binding only holds this button reference and attaches no listener or text.
     */
    @NonNull
    public final UnButton addFor;

    @NonNull
    public final UnButton addForSecond;

    /**
     * Looked up from the root independently of addOnPrice, so the binding does not record whether
     * the price text is nested inside this container.
     */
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
            @NonNull LinearLayout addOnContainer, @NonNull TextView addOnPrice,
            @NonNull View divider, @NonNull TextView originalPrice,
            @NonNull LinearLayout originalPriceContainer) {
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
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent supplies layout params only. With attachToParent true it must be non-null,
        // since addView is called on it directly.
        View root = inflater.inflate(R.layout.checkout_combos_pricing_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckoutCombosPricingDetailsBinding bind(@NonNull View rootView) {
        int id;
        // For example, a layout lacking both add_for_second and divider breaks at add_for_second.
        // id is reassigned just before each lookup, and the first null ends the block.
        missingId: {
            id = R.id.add_for;
            UnButton addFor = ViewBindings.findChildViewById(rootView, id);
            if (addFor == null) {
                break missingId;
            }

            id = R.id.add_for_second;
            UnButton addForSecond = ViewBindings.findChildViewById(rootView, id);
            if (addForSecond == null) {
                break missingId;
            }

            id = R.id.add_on_container;
            LinearLayout addOnContainer = ViewBindings.findChildViewById(rootView, id);
            if (addOnContainer == null) {
                break missingId;
            }

            id = R.id.add_on_price;
            TextView addOnPrice = ViewBindings.findChildViewById(rootView, id);
            if (addOnPrice == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.original_price;
            TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
            if (originalPrice == null) {
                break missingId;
            }

            id = R.id.original_price_container;
            LinearLayout originalPriceContainer = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceContainer == null) {
                break missingId;
            }

            // The root cast to LinearLayout is unchecked, so it throws a ClassCastException if the
            // root is another ViewGroup type.
            return new CheckoutCombosPricingDetailsBinding((LinearLayout) rootView, addFor,
                    addForSecond, addOnContainer, addOnPrice, divider, originalPrice,
                    originalPriceContainer);
        }
        // Only reached through a break, with id naming the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
