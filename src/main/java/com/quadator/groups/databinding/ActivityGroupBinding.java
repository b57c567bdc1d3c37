/*
 * Wraps the activity_group layout. Its root view is itself a FragmentContainerView, so the private
 * root and navHostFragment point at the same object. Both inflate overloads end in bind.
 */
package com.quadator.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.quadator.groups.R;

public final class ActivityGroupBinding implements ViewBinding {

    @NonNull
    private final FragmentContainerView rootView;
    @NonNull
    public final FragmentContainerView navHostFragment;

    private ActivityGroupBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no parent layout params are produced for the root and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so attaching is done by hand below. With
        // attachToParent true, parent must be non-null or addView throws.
        final View root = inflater.inflate(R.layout.activity_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Nothing is looked up; the root is cast, so a root of any other type throws
        // ClassCastException.
        FragmentContainerView navHostFragment = (FragmentContainerView) rootView;
        return new ActivityGroupBinding((FragmentContainerView) rootView, navHostFragment);
    }
}
