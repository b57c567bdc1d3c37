/*
 * Holds the root View of a payment_divider_item layout that is already inflated. This class has no
 * inflate method, so callers inflate the layout themselves and wrap the result with bind.
 */
package com.quadator.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of payment_divider_item: the layout is a single View, which is its root.
 */
public final class PaymentDividerItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private PaymentDividerItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PaymentDividerItemBinding bind(@NonNull View rootView) {
        // @NonNull is only an annotation, so a null from a caller that ignores it is rejected here
        // with a NullPointerException naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new PaymentDividerItemBinding(rootView);
    }
}
