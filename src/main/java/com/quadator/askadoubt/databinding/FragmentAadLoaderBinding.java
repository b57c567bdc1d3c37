/*
 * Wraps the loader layout, which exposes no child views, so the binding holds only its constraint
 * layout root. bind checks just that the root is non-null and then casts it; inflate creates the
 * tree and passes it on.
 */
package com.quadator.askadoubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.askadoubt.R;

public final class FragmentAadLoaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentAadLoaderBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAadLoaderBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_aad_loader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No child lookups are made, so unlike the other bindings the only failures are a null root,
     * reported as NullPointerException with the message rootView, and a root that is not a
     * ConstraintLayout.
     */
    @NonNull
    public static FragmentAadLoaderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentAadLoaderBinding((ConstraintLayout) rootView);
    }
}
