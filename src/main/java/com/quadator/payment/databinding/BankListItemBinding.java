/*
 * Wraps a list-item layout whose root is itself a single UnListMediumActionView. No child lookup
 * takes place, and there is no inflate method, so callers pass an already inflated view to bind.
 */
package com.quadator.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.list.UnListMediumActionView;

public final class BankListItemBinding implements ViewBinding {
    @NonNull
    public final UnListMediumActionView bankListItem;
    @NonNull
    private final UnListMediumActionView rootView;

    private BankListItemBinding(@NonNull UnListMediumActionView rootView, @NonNull UnListMediumActionView bankListItem) {
        this.rootView = rootView;
        this.bankListItem = bankListItem;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public UnListMediumActionView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BankListItemBinding bind(@NonNull View rootView) {
        // The only check is for a null argument, which throws NullPointerException with the
        // message "rootView". A view of another type fails at the cast instead.
        if (rootView != null) {
            UnListMediumActionView bankListItem = (UnListMediumActionView) rootView;
            // The same object is passed twice, so bankListItem and getRoot() return one and the
            // same view.
            return new BankListItemBinding(bankListItem, bankListItem);
        }
        throw new NullPointerException("rootView");
    }
}
