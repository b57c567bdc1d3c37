/*
 * Binds a layout whose root is itself a GridLayout, so rootView and grid hold the same object and
 * bind does no child lookup at all.
 */
package com.quadator.discover.databinding;

import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DiscoveryGridStaticLayoutBinding implements ViewBinding {
    @NonNull
    public final GridLayout grid;
    @NonNull
    private final GridLayout rootView;

    private DiscoveryGridStaticLayoutBinding(@NonNull GridLayout rootView, @NonNull GridLayout grid) {
        this.rootView = rootView;
        this.grid = grid;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public GridLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DiscoveryGridStaticLayoutBinding bind(@NonNull View view) {
        // A null view fails with a NullPointerException whose message is rootView, and a non-null
        // view that is not a GridLayout fails the cast with ClassCastException.
        if (view != null) {
            GridLayout gridLayout = (GridLayout) view;
            return new DiscoveryGridStaticLayoutBinding(gridLayout, gridLayout);
        }
        throw new NullPointerException("rootView");
    }
}
