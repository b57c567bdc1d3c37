/*
 * Wraps an inflated view whose root is an UnSectionView so callers can reach it through
 * ViewBinding; the binding holds no child views, only the root.
 */
package com.quadator.browse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.section.UnSectionView;

public final class ItemSectionSeeAllBinding implements ViewBinding {
    @NonNull
    private final UnSectionView rootView;

    private ItemSectionSeeAllBinding(@NonNull UnSectionView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public UnSectionView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSectionSeeAllBinding bind(@NonNull View rootView) {
        // A null root fails here with an exception naming the argument, instead of being stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemSectionSeeAllBinding((UnSectionView) rootView);
    }
}
