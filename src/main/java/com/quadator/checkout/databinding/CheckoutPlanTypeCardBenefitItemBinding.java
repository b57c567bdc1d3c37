/*
 * Binds the checkout_plan_type_card_benefit_item layout, a LinearLayout whose single required
 * child is an AppCompatTextView. bind makes one lookup and then either builds the binding or
 * throws a NullPointerException that names data_item.
 */
package com.quadator.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.checkout.R;

public final class CheckoutPlanTypeCardBenefitItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView dataItem;

    private CheckoutPlanTypeCardBenefitItemBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView dataItem) {
        this.rootView = rootView;
        this.dataItem = dataItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutPlanTypeCardBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; it is attached below, which requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.checkout_plan_type_card_benefit_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckoutPlanTypeCardBenefitItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.data_item;
            // A view with this ID of a class other than AppCompatTextView throws a
            // ClassCastException at this assignment.
            AppCompatTextView dataItem = ViewBindings.findChildViewById(rootView, id);
            if (dataItem == null) {
                break missingId;
            }

            // The root cast is unchecked and fails for any root that is not a LinearLayout.
            return new CheckoutPlanTypeCardBenefitItemBinding((LinearLayout) rootView, dataItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
