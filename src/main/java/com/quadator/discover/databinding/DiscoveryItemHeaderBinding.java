/*
 * Binds a layout whose root is a single UnSectionView, so container and the root are the same
 * object and bind performs no child lookup.
 */
package com.quadator.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.section.UnSectionView;

public final class DiscoveryItemHeaderBinding implements ViewBinding {
    @NonNull
    public final UnSectionView container;
    @NonNull
    private final UnSectionView rootView;

    private DiscoveryItemHeaderBinding(@NonNull UnSectionView rootView, @NonNull UnSectionView container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public UnSectionView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DiscoveryItemHeaderBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView, and any other view is
        // cast, which throws ClassCastException if it is not an UnSectionView.
        if (view != null) {
            UnSectionView unSectionView = (UnSectionView) view;
            return new DiscoveryItemHeaderBinding(unSectionView, unSectionView);
        }
        throw new NullPointerException("rootView");
    }
}
