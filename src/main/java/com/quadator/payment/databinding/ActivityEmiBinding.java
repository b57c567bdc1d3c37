/*
 * Binds the EMI screen's layout, which holds one FragmentContainerView under a ConstraintLayout
 * root. It follows an inflate-then-bind path: both inflate overloads call bind, and bind either
 * returns a binding with the container found or throws.
 */
package com.quadator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.payment.R;

public final class ActivityEmiBinding implements ViewBinding {
    public final FragmentContainerView emiFragmentContainer;
    private final ConstraintLayout rootView;

    private ActivityEmiBinding(ConstraintLayout rootView, FragmentContainerView emiFragmentContainer) {
        this.rootView = rootView;
        this.emiFragmentContainer = emiFragmentContainer;
    }

    public static ActivityEmiBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityEmiBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the layout's own root comes back. The parent is attached by
        // hand only when asked, and passing true with a null parent fails at addView.
        View inflate = layoutInflater.inflate(R.layout.activity_emi, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityEmiBinding bind(View view) {
        int id = R.id.emi_fragment_container;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
        if (fragmentContainerView != null) {
            // The cast throws ClassCastException if the layout's top view is not a
            // ConstraintLayout.
            return new ActivityEmiBinding((ConstraintLayout) view, fragmentContainerView);
        }
        // There is only one lookup, so id always names emi_fragment_container in this message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
