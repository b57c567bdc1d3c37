/*
 * Wraps a list item consisting only of a UnListMediumView root. bind casts the given view and
 * stores it without any child lookups, and getRoot returns that same instance.
 */
package com.quadator.presubscription.api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.list.UnListMediumView;

public final class OfflineCentreListUpcomingCentreItemBinding implements ViewBinding {
    @NonNull
    private final UnListMediumView rootView;

    private OfflineCentreListUpcomingCentreItemBinding(@NonNull UnListMediumView unListMediumView) {
        this.rootView = unListMediumView;
    }

    @Override
    @NonNull
    public UnListMediumView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OfflineCentreListUpcomingCentreItemBinding bind(@NonNull View view) {
        // A null argument ends in NullPointerException with the message rootView. A view that is
        // not a UnListMediumView triggers ClassCastException at the cast.
        if (view != null) {
            return new OfflineCentreListUpcomingCentreItemBinding((UnListMediumView) view);
        }
        throw new NullPointerException("rootView");
    }
}
