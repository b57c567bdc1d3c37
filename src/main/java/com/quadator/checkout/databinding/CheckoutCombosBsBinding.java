/*
 * Binds the checkout_combos_bs layout: a ConstraintLayout root with heading and sub-heading text,
 * an EpoxyRecyclerView, a top indicator view, and an included sub-layout wrapped in its own
 * CheckoutComboBsItemBinding. bind walks the children in a fixed order. For the included view it
 * delegates to CheckoutComboBsItemBinding.bind before continuing, so a failure inside that nested
 * binding surfaces as that binding's own NullPointerException. Callers get either a binding with
 * every reference set or an exception.
 */
package com.quadator.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.checkout.R;

public final class CheckoutCombosBsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding rather than a raw view; its dataHolder and getRoot both refer to the view
     * found under dummy_two.
     */
    @NonNull
    public final CheckoutComboBsItemBinding dummyTwo;

    @NonNull
    public final TextView heading;

    @NonNull
    public final EpoxyRecyclerView menuEpoxy;

    @NonNull
    public final TextView subHeading;

    @NonNull
    public final View topIndicator;

    private CheckoutCombosBsBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckoutComboBsItemBinding dummyTwo, @NonNull TextView heading,
            @NonNull EpoxyRecyclerView menuEpoxy, @NonNull TextView subHeading,
            @NonNull View topIndicator) {
        this.rootView = rootView;
        this.dummyTwo = dummyTwo;
        this.heading = heading;
        this.menuEpoxy = menuEpoxy;
        this.subHeading = subHeading;
        this.topIndicator = topIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutCombosBsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.checkout_combos_bs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckoutCombosBsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dummy_two;
            View dummyTwo = ViewBindings.findChildViewById(rootView, id);
            if (dummyTwo == null) {
                break missingId;
            }
            // This runs before heading and the rest are checked. If the included view lacks
            // item_container, the exception names item_container even when heading is also
            // missing. The nested bind also casts the included view to LinearLayout.
            CheckoutComboBsItemBinding binding_dummyTwo = CheckoutComboBsItemBinding.bind(dummyTwo);

            id = R.id.heading;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            // The binding only stores this list view and sets no adapter or controller on it.
            id = R.id.menu_epoxy;
            EpoxyRecyclerView menuEpoxy = ViewBindings.findChildViewById(rootView, id);
            if (menuEpoxy == null) {
                break missingId;
            }

            id = R.id.sub_heading;
            TextView subHeading = ViewBindings.findChildViewById(rootView, id);
            if (subHeading == null) {
                break missingId;
            }

            id = R.id.top_indicator;
            View topIndicator = ViewBindings.findChildViewById(rootView, id);
            if (topIndicator == null) {
                break missingId;
            }

            // The field named dummyTwo receives the nested binding, not the dummyTwo View found
            // above.
            return new CheckoutCombosBsBinding((ConstraintLayout) rootView, binding_dummyTwo,
                    heading, menuEpoxy, subHeading, topIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
