/*
 * Wraps a list action item whose whole layout is a single UnListLargeActionView. The binding
 * exposes only that root and performs no child lookups.
 */
package com.quadator.presubscription.api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.list.UnListLargeActionView;

public final class OfflineCentreListBsActionItemBinding implements ViewBinding {
    @NonNull
    private final UnListLargeActionView rootView;

    private OfflineCentreListBsActionItemBinding(@NonNull UnListLargeActionView unListLargeActionView) {
        this.rootView = unListLargeActionView;
    }

    @Override
    @NonNull
    public UnListLargeActionView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OfflineCentreListBsActionItemBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView. A non-null view of
        // another type fails the cast with ClassCastException.
        if (view != null) {
            return new OfflineCentreListBsActionItemBinding((UnListLargeActionView) view);
        }
        throw new NullPointerException("rootView");
    }
}
