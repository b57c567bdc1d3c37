/*
 * Gives typed access to the activity_post_payment layout: a ConstraintLayout root holding one
 * FragmentContainerView. Both inflate methods end in bind, and callers that already have an
 * inflated root can call bind directly. bind finds the container by id and throws if it is absent.
 * It then keeps the root and the container, so later code reaches them without searching the view
 * tree again.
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

public final class ActivityPostPaymentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FragmentContainerView postPaymentFragmentContainer;

    private ActivityPostPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView postPaymentFragmentContainer) {
        this.rootView = rootView;
        this.postPaymentFragmentContainer = postPaymentFragmentContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPostPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPostPaymentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout
        // parameters. Attachment, if requested, happens on the next line. A true flag with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.activity_post_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPostPaymentBinding bind(@NonNull View rootView) {
        int id = R.id.post_payment_fragment_container;
        FragmentContainerView postPaymentFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (postPaymentFragmentContainer == null) {
            // The message adds the resource name of the id that was not found, so a layout that
            // lacks the container can be identified from the exception alone.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast requires the layout root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new ActivityPostPaymentBinding((ConstraintLayout) rootView, postPaymentFragmentContainer);
    }
}
