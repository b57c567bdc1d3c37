/*
 * Binds the core_subscription_divider layout, whose LinearLayout root must contain a view with id
 * manage_divider_after. Only the three-argument inflate exists here, and bind throws with that
 * id's name when the view is absent.
 */
package com.quadator.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.profile.R;

public final class CoreSubscriptionDividerBinding implements ViewBinding {
    @NonNull
    public final View manageDividerAfter;
    @NonNull
    private final LinearLayout rootView;

    private CoreSubscriptionDividerBinding(@NonNull LinearLayout rootView, @NonNull View manageDividerAfter) {
        this.rootView = rootView;
        this.manageDividerAfter = manageDividerAfter;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoreSubscriptionDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the root. An attachToParent of true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.core_subscription_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoreSubscriptionDividerBinding bind(@NonNull View rootView) {
        // With one required view there is no labeled block; the check and the throw sit inline.
        int id = R.id.manage_divider_after;
        View manageDividerAfter = ViewBindings.findChildViewById(rootView, id);
        if (manageDividerAfter == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The LinearLayout cast comes after the lookup, so a root of another type passes the id
        // check and then fails with a ClassCastException.
        return new CoreSubscriptionDividerBinding((LinearLayout) rootView, manageDividerAfter);
    }
}
