/*
 * Binds the checkout_plan_type_heading_item layout, whose root view is itself a TextView. No child
 * lookup is needed, and getRoot and heading return the same object.
 */
package com.quadator.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.checkout.R;

public final class CheckoutPlanTypeHeadingItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView heading;

    private CheckoutPlanTypeHeadingItemBinding(@NonNull TextView rootView,
            @NonNull TextView heading) {
        this.rootView = rootView;
        this.heading = heading;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutPlanTypeHeadingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.checkout_plan_type_heading_item, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckoutPlanTypeHeadingItemBinding bind(@NonNull View rootView) {
        // The explicit null check reports a null root by parameter name, because no ID lookup
        // happens that could fail first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws a ClassCastException if the root is not a TextView.
        TextView heading = (TextView) rootView;

        return new CheckoutPlanTypeHeadingItemBinding((TextView) rootView, heading);
    }
}
