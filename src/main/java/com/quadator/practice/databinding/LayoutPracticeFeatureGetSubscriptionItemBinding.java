/*
 * Inflates the get-subscription item layout detached, attaches it to a parent only on request, and
 * binds its single text view. The inflated ConstraintLayout is its own root rather than the
 * parent. bind casts that root and fails with ClassCastException when it is of another type.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quadator.practice.R;

public final class LayoutPracticeFeatureGetSubscriptionItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView btnGetSubscription;

    private LayoutPracticeFeatureGetSubscriptionItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnGetSubscription) {
        this.rootView = rootView;
        this.btnGetSubscription = btnGetSubscription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPracticeFeatureGetSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the item is returned unattached and its root layout_ attributes are
        // not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPracticeFeatureGetSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so parent, when given, only supplies layout params at
        // this point.
        View root = inflater.inflate(R.layout.layout_practice_feature_get_subscription_item, parent, false);
        // attachToParent true needs a non-null parent, which is used here without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPracticeFeatureGetSubscriptionItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_get_subscription;
            AppCompatTextView btnGetSubscription = ViewBindings.findChildViewById(rootView, id);
            // A null result means no view with btn_get_subscription exists under the root, which
            // leads to the throw below.
            if (btnGetSubscription == null) {
                break missingId;
            }

            return new LayoutPracticeFeatureGetSubscriptionItemBinding((ConstraintLayout) rootView, btnGetSubscription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
