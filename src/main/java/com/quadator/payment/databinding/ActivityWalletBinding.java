/*
 * Gives typed access to the activity_wallet layout: a ConstraintLayout root with one
 * FragmentContainerView. Callers inflate through either inflate overload, which both delegate to
 * bind, or bind a root they already hold. A missing container makes bind throw, so a successfully
 * built binding always has a non-null container.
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

public final class ActivityWalletBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FragmentContainerView walletFragmentContainer;

    private ActivityWalletBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView walletFragmentContainer) {
        this.rootView = rootView;
        this.walletFragmentContainer = walletFragmentContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent and without attaching; it shares the
        // three-argument path and its checks.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_wallet, parent, false);
        // A true flag requires a non-null parent, because the view is attached by calling addView
        // on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWalletBinding bind(@NonNull View rootView) {
        int id = R.id.wallet_fragment_container;
        // The search starts at rootView and covers its descendants; no match yields null.
        FragmentContainerView walletFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (walletFragmentContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only after the lookup succeeded. The root must be a ConstraintLayout or the cast
        // throws.
        return new ActivityWalletBinding((ConstraintLayout) rootView, walletFragmentContainer);
    }
}
