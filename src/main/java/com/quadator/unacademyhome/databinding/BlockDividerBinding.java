/*
 * Wraps the block_divider layout, whose root is a plain View with no children bound, so the
 * binding exposes only that root.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class BlockDividerBinding implements ViewBinding {
    private final View rootView;

    private BlockDividerBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BlockDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return BlockDividerBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static BlockDividerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the caller must supply a parent, since addView is called on it.
        View root = inflater.inflate(R.layout.block_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return BlockDividerBinding.bind(root);
    }

    @NonNull
    public static BlockDividerBinding bind(@NonNull View rootView) {
        // No child lookups are done, so the only check is that a view was passed at all. A null
        // rootView throws a NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new BlockDividerBinding(rootView);
    }
}
