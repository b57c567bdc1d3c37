/*
 * Binds the checkout_offer_item layout, a LinearLayout with two TextViews for offered months and a
 * validity date. The binding is made either by inflating the layout or by wrapping an existing
 * view. bind checks offered_months before valid_till and throws a NullPointerException naming the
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

public final class CheckoutOfferItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView offeredMonths;

    @NonNull
    public final TextView validTill;

    private CheckoutOfferItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView offeredMonths, @NonNull TextView validTill) {
        this.rootView = rootView;
        this.offeredMonths = offeredMonths;
        this.validTill = validTill;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutOfferItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.checkout_offer_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckoutOfferItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.offered_months;
            // If both children are missing, only offered_months is reported, because the block
            // exits at the first null.
            TextView offeredMonths = ViewBindings.findChildViewById(rootView, id);
            if (offeredMonths == null) {
                break missingId;
            }

            id = R.id.valid_till;
            TextView validTill = ViewBindings.findChildViewById(rootView, id);
            if (validTill == null) {
                break missingId;
            }

            // The root cast is unchecked, so a root that is not a LinearLayout throws a
            // ClassCastException.
            return new CheckoutOfferItemBinding((LinearLayout) rootView, offeredMonths, validTill);
        }
        // id still holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
