package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadator.presubscription.R;

/**
 * The type Subscription type iconic item binding.
 */
public final class SubscriptionTypeIconicItemBinding implements ViewBinding {
    /**
     * The layout's root is the text view itself, so rootView and benefit refer to the same object.
     */
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView benefit;

    private SubscriptionTypeIconicItemBinding(@NonNull AppCompatTextView rootView,
                                              @NonNull AppCompatTextView benefit) {
        this.rootView = rootView;
        this.benefit = benefit;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    /**
     * Inflate subscription type iconic item binding.
     *
     * @param inflater       the inflater
     * @param parent         the parent
     * @param attachToParent whether to add the inflated view to the parent
     * @return the subscription type iconic item binding
     */
    @NonNull
    public static SubscriptionTypeIconicItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            ViewGroup parent, boolean attachToParent) {
        // The view is attached by hand after inflating so that the returned root is the inflated
        // view. If attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.subscription_type_iconic_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind subscription type iconic item binding.
     *
     * @param rootView the root view
     * @return the subscription type iconic item binding
     */
    @NonNull
    public static SubscriptionTypeIconicItemBinding bind(@NonNull View rootView) {
        // @NonNull is not checked at run time, so a null view is rejected here and the parameter
        // is named in the error.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no child lookup here. A root that is not an AppCompatTextView fails with
        // ClassCastException.
        AppCompatTextView benefit = (AppCompatTextView) rootView;

        return new SubscriptionTypeIconicItemBinding((AppCompatTextView) rootView, benefit);
    }
}
