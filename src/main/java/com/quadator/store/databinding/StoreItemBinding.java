/*
 * Binds a layout whose only view is its UnStoreCard root; it exposes no child fields, so getRoot
 * is the only way to reach the card.
 */
package com.quadator.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.store.UnStoreCard;

public final class StoreItemBinding implements ViewBinding {
    @NonNull
    private final UnStoreCard rootView;

    private StoreItemBinding(@NonNull UnStoreCard rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public UnStoreCard getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view is not an UnStoreCard.
        return new StoreItemBinding((UnStoreCard) rootView);
    }
}
