/*
 * Binds the checkout_view_offers_benefit_item layout, a LinearLayout with a heading TextView and
 * an AppCompatImageView icon. The binding is made by inflating the layout or by wrapping an
 * existing view. bind resolves heading before icon, and the first one missing ends binding with a
 * NullPointerException naming its ID. A complete match returns a binding whose fields are all
 * non-null.
 */
package com.quadator.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.checkout.R;

public final class CheckoutViewOffersBenefitItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView heading;

    @NonNull
    public final AppCompatImageView icon;

    private CheckoutViewOffersBenefitItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView heading, @NonNull AppCompatImageView icon) {
        this.rootView = rootView;
        this.heading = heading;
        this.icon = icon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutViewOffersBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params to the inflater. It is attached below, so it must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.checkout_view_offers_benefit_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckoutViewOffersBenefitItemBinding bind(@NonNull View rootView) {
        int id;
        // For example, a view with an icon but no heading breaks on the first lookup with id set
        // to R.id.heading, so icon is never searched.
        missingId: {
            id = R.id.heading;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The root cast is unchecked, so a root that is not a LinearLayout throws a
            // ClassCastException.
            return new CheckoutViewOffersBenefitItemBinding((LinearLayout) rootView, heading, icon);
        }
        // Only reached through a break; getResourceName turns the numeric ID into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
