/*
 * Gives typed access to the activity_upi layout, whose ConstraintLayout root holds a single
 * FragmentContainerView. Inflation and binding are separate steps: inflate produces the view tree
 * and then calls bind. bind searches beneath the root for the container's id and fails fast if it
 * is not there. The resulting object holds both views for the rest of the screen's lifetime.
 */
package com.quadator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.payment.R;

public final class ActivityUpiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FragmentContainerView upiFragmentContainer;

    private ActivityUpiBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView upiFragmentContainer) {
        this.rootView = rootView;
        this.upiFragmentContainer = upiFragmentContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityUpiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpiBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here lets the parent supply layout parameters without adding the view
        // twice. With attachToParent true, the view is added once, by addView below.
        View root = inflater.inflate(R.layout.activity_upi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpiBinding bind(@NonNull View rootView) {
        int id = R.id.upi_fragment_container;
        // The lookup returns null when no descendant carries upi_fragment_container; that null is
        // what triggers the exception below.
        FragmentContainerView upiFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (upiFragmentContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Root and container are fixed at construction, and both fields are final, so a binding
        // never points at a different view later.
        return new ActivityUpiBinding((ConstraintLayout) rootView, upiFragmentContainer);
    }
}
