/*
 * Wraps a layout whose root view is itself the divider, so bind does no child lookups and only
 * casts the given view.
 */
package com.quadator.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.UnDivider;

public final class StoreDividerBinding implements ViewBinding {
    @NonNull
    private final UnDivider rootView;

    @NonNull
    public final UnDivider storeDivider;

    private StoreDividerBinding(@NonNull UnDivider rootView, @NonNull UnDivider storeDivider) {
        this.rootView = rootView;
        this.storeDivider = storeDivider;
    }

    @Override
    @NonNull
    public UnDivider getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreDividerBinding bind(@NonNull View rootView) {
        // Needed because casting null succeeds in Java; without this check a null rootView would
        // yield a binding whose fields are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        UnDivider storeDivider = (UnDivider) rootView;
        return new StoreDividerBinding((UnDivider) rootView, storeDivider);
    }
}
