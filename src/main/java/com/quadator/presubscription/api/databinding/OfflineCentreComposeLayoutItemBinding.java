/*
 * Binds a layout that consists of a single ComposeView, with no child lookups.
 */
package com.quadator.presubscription.api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class OfflineCentreComposeLayoutItemBinding implements ViewBinding {
    /**
     * composeRootView and rootView refer to the same view, since bind passes that one view for
     * both constructor arguments.
     */
    @NonNull
    public final ComposeView composeRootView;
    @NonNull
    private final ComposeView rootView;

    private OfflineCentreComposeLayoutItemBinding(@NonNull ComposeView composeView, @NonNull ComposeView composeView2) {
        this.rootView = composeView;
        this.composeRootView = composeView2;
    }

    @Override
    @NonNull
    public ComposeView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OfflineCentreComposeLayoutItemBinding bind(@NonNull View view) {
        // A null view ends in NullPointerException with the message rootView. A non-null view that
        // is not a ComposeView fails the cast instead.
        if (view != null) {
            return new OfflineCentreComposeLayoutItemBinding((ComposeView) view, (ComposeView) view);
        }
        throw new NullPointerException("rootView");
    }
}
