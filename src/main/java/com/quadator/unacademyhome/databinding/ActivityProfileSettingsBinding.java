/*
 * Binds the root of R.layout.activity_profile_settings to its single required child, a
 * FragmentContainerView under R.id.nav_host_fragment. Besides the root, this is the binding's only
 * field.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class ActivityProfileSettingsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FragmentContainerView navHostFragment;

    private ActivityProfileSettingsBinding(ConstraintLayout rootView, FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityProfileSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityProfileSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_profile_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityProfileSettingsBinding bind(View rootView) {
        int id = R.id.nav_host_fragment;
        // The FragmentContainerView is found like any other view; this code does not create or
        // attach a fragment to it.
        FragmentContainerView navHostFragment = (FragmentContainerView) rootView.findViewById(id);
        if (navHostFragment != null) {
            return new ActivityProfileSettingsBinding((ConstraintLayout) rootView, navHostFragment);
        }
        // Reached only when nav_host_fragment is absent, so the message always names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
