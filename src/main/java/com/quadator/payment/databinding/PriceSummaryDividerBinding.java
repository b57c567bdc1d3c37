package com.quadator.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of price_summary_divider: the layout is a single divider View with no children, so bind
 * only keeps the root.
 */
public final class PriceSummaryDividerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private PriceSummaryDividerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PriceSummaryDividerBinding bind(@NonNull View rootView) {
        return new PriceSummaryDividerBinding(rootView);
    }
}
