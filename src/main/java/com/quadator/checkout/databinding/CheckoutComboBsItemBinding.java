/*
 * Wraps an existing LinearLayout view and its item_container and warning_items children in typed
 * fields. There is no inflate method, so callers bind a view they already hold, and the root is
 * exposed twice, as getRoot and as dataHolder.
 */
package com.quadator.checkout.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.checkout.R;

public final class CheckoutComboBsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, cast to LinearLayout rather than looked up by ID.
     */
    @NonNull
    public final LinearLayout dataHolder;

    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final LinearLayout warningItems;

    private CheckoutComboBsItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout dataHolder, @NonNull LinearLayout itemContainer,
            @NonNull LinearLayout warningItems) {
        this.rootView = rootView;
        this.dataHolder = dataHolder;
        this.itemContainer = itemContainer;
        this.warningItems = warningItems;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutComboBsItemBinding bind(@NonNull View rootView) {
        LinearLayout dataHolder = (LinearLayout) rootView;

        int id;
        // Lookups run in this order, so if both children are missing the exception names
        // item_container, and id always holds the ID of the last view searched.
        missingId: {
            id = R.id.item_container;
            LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemContainer == null) {
                break missingId;
            }

            id = R.id.warning_items;
            LinearLayout warningItems = ViewBindings.findChildViewById(rootView, id);
            if (warningItems == null) {
                break missingId;
            }

            return new CheckoutComboBsItemBinding((LinearLayout) rootView, dataHolder,
                    itemContainer, warningItems);
        }
        // Reached only through a break, when one of the required children is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
