/*
 * Wraps a layout whose root is a LinearLayout and exposes no child views: inflate builds the tree,
 * optionally attaches it to the parent, and bind only casts the root into the holder.
 */
package com.quadator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quadator.community.R;

public final class FragmentCommunityTabBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    private FragmentCommunityTabBinding(@androidx.annotation.NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentCommunityTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root; when attachToParent
        // is true, addView attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_community_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentCommunityTabBinding bind(@androidx.annotation.NonNull View rootView) {
        // A null root fails here with a message naming the parameter; a non-null root of another
        // type fails at the cast below with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentCommunityTabBinding((LinearLayout) rootView);
    }
}
