package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadator.presubscription.R;

/**
 * The type Subscription type plus item binding.
 */
public final class SubscriptionTypePlusItemBinding implements ViewBinding {
    /**
     * rootView and benefit are the same AppCompatTextView, because the layout has no children to
     * look up.
     */
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView benefit;

    private SubscriptionTypePlusItemBinding(@NonNull AppCompatTextView rootView,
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
     * Inflate subscription type plus item binding.
     *
     * @param inflater       the inflater
     * @param parent         the parent
     * @param attachToParent whether to add the inflated view to the parent
     * @return the subscription type plus item binding
     */
    @NonNull
    public static SubscriptionTypePlusItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          ViewGroup parent, boolean attachToParent) {
        // Adding the view by hand after inflating keeps the inflated view as the binding root.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.subscription_type_plus_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind subscription type plus item binding.
     *
     * @param rootView the root view
     * @return the subscription type plus item binding
     */
    @NonNull
    public static SubscriptionTypePlusItemBinding bind(@NonNull View rootView) {
        // The annotation is not checked at run time, so a null rootView is caught here explicitly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails this cast with ClassCastException.
        AppCompatTextView benefit = (AppCompatTextView) rootView;

        return new SubscriptionTypePlusItemBinding((AppCompatTextView) rootView, benefit);
    }
}
