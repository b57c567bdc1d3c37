/*
 * Binds the checkout_plan_type_sub_heading_item layout, a LinearLayout holding a heading TextView
 * and a separator view. The binding is made by inflating the layout or by wrapping an existing
 * view. bind looks up heading and then seperator and throws a NullPointerException naming the
 * first one missing.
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

public final class CheckoutPlanTypeSubHeadingItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView heading;

    /**
     * Typed as a plain View, so a widget of any class carrying this ID is accepted.
     */
    @NonNull
    public final View seperator;

    private CheckoutPlanTypeSubHeadingItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView heading, @NonNull View seperator) {
        this.rootView = rootView;
        this.heading = heading;
        this.seperator = seperator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutPlanTypeSubHeadingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.checkout_plan_type_sub_heading_item, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckoutPlanTypeSubHeadingItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.heading;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            // Reached only when heading was found, so a missing seperator is reported only if
            // heading exists.
            id = R.id.seperator;
            View seperator = ViewBindings.findChildViewById(rootView, id);
            if (seperator == null) {
                break missingId;
            }

            // The root cast is unchecked, so a root other than a LinearLayout throws a
            // ClassCastException here.
            return new CheckoutPlanTypeSubHeadingItemBinding((LinearLayout) rootView, heading,
                    seperator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
