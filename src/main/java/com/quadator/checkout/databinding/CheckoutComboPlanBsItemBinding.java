/*
 * Inflates or binds the checkout_combo_plan_bs_item layout and exposes its ConstraintLayout root
 * with five required descendants: a data container, a divider, a goal image, a heading and a
 * sub-heading. inflate hands the new view to bind, which resolves each child by ID in a fixed
 * order and fails on the first one missing. A binding that is returned therefore holds a non-null
 * reference in every field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.checkout.R;

public final class CheckoutComboPlanBsItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout dataContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView goalImg;

    @NonNull
    public final TextView heading;

    @NonNull
    public final TextView subHeading;

    private CheckoutComboPlanBsItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout dataContainer, @NonNull View divider,
            @NonNull AppCompatImageView goalImg, @NonNull TextView heading,
            @NonNull TextView subHeading) {
        this.rootView = rootView;
        this.dataContainer = dataContainer;
        this.divider = divider;
        this.goalImg = goalImg;
        this.heading = heading;
        this.subHeading = subHeading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutComboPlanBsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params, and the view is attached explicitly below. That
        // step needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.checkout_combo_plan_bs_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckoutComboPlanBsItemBinding bind(@NonNull View rootView) {
        int id;
        // For example, if the layout has data_container and divider but no goal_img, the block
        // breaks with id set to R.id.goal_img. In that case heading and sub_heading are never
        // looked up.
        missingId: {
            id = R.id.data_container;
            LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
            if (dataContainer == null) {
                break missingId;
            }

            id = R.id.divider;
            // Declared as a plain View, so a widget of any type with this ID satisfies the lookup.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.goal_img;
            AppCompatImageView goalImg = ViewBindings.findChildViewById(rootView, id);
            if (goalImg == null) {
                break missingId;
            }

            id = R.id.heading;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.sub_heading;
            TextView subHeading = ViewBindings.findChildViewById(rootView, id);
            if (subHeading == null) {
                break missingId;
            }

            // The root cast is unchecked, so a root that is not a ConstraintLayout fails with a
            // ClassCastException even when every child was found.
            return new CheckoutComboPlanBsItemBinding((ConstraintLayout) rootView, dataContainer,
                    divider, goalImg, heading, subHeading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
