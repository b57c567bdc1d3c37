/*
 * View binding for a layout whose root is a TextView: bind checks the view passed in and casts it,
 * and getRoot returns it typed as TextView.
 */
package com.quadator.payincash.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of cancel_this_payment: the layout is a single TextView, which is its root.
 */
public final class CancelThisPaymentBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private CancelThisPaymentBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CancelThisPaymentBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A view that is not a TextView makes this cast throw ClassCastException.
        return new CancelThisPaymentBinding((TextView) rootView);
    }
}
