/*
 * Binds the fragment_reader layout, whose only bound view is the FrameLayout root, which is
 * exposed both through getRoot and as fragmentReaderContainer. No child lookup is done, so a
 * mismatched layout fails with ClassCastException instead of a missing-id error.
 */
package com.quadator.documentreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.documentreader.R;

public final class FragmentReaderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout fragmentReaderContainer;

    private FragmentReaderBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout fragmentReaderContainer) {
        this.rootView = rootView;
        this.fragmentReaderContainer = fragmentReaderContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Only the three-argument form exists here; callers must pass a parent, or null together with
     * attachToParent set to false.
     */
    @NonNull
    public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReaderBinding bind(@NonNull View rootView) {
        // With no children to look up, a null root would otherwise surface only at the cast, so it
        // is rejected first with the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The container and the root are the same object, cast twice.
        FrameLayout fragmentReaderContainer = (FrameLayout) rootView;

        return new FragmentReaderBinding((FrameLayout) rootView, fragmentReaderContainer);
    }
}
