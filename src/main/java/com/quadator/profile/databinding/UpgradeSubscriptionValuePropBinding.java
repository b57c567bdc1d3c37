/*
 * Binds a value-prop row whose whole layout is one TextView, exposed both as the root and as
 * benefitText; inflate creates the view from the layout resource and then defers to bind.
 */
package com.quadator.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.profile.R;

public final class UpgradeSubscriptionValuePropBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView benefitText;

    private UpgradeSubscriptionValuePropBinding(@NonNull TextView rootView, @NonNull TextView benefitText) {
        this.rootView = rootView;
        this.benefitText = benefitText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UpgradeSubscriptionValuePropBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean addViewToViewGroupParameter) {
        // Inflating with attachToRoot false still lets parent supply layout parameters. The view
        // is attached afterwards only when the flag is set, so parent must be non-null in that
        // case.
        View view = inflater.inflate(R.layout.upgrade_subscription_value_prop, parent, false);
        if (addViewToViewGroupParameter) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UpgradeSubscriptionValuePropBinding bind(@NonNull View view) {
        // A null view raises NullPointerException with the message rootView.
        if (view != null) {
            TextView viewRootImpl = (TextView) view;
            return new UpgradeSubscriptionValuePropBinding(viewRootImpl, viewRootImpl);
        } else {
            NullPointerException missingId = new NullPointerException("rootView");
            throw missingId;
        }
    }
}
