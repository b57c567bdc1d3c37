/*
 * Binds a layout whose LinearLayout root holds a TextView with the id coupon_header. The root is
 * exposed twice, as getRoot() and as couponHeaderLayout, and both refer to the same view. Only
 * bind is provided; it throws if the header text view is absent.
 */
package com.quadator.payment.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.payment.R;

public final class CouponHeaderBinding implements ViewBinding {
    @NonNull
    public final TextView couponHeader;
    @NonNull
    public final LinearLayout couponHeaderLayout;
    @NonNull
    private final LinearLayout rootView;

    private CouponHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView couponHeader, @NonNull LinearLayout couponHeaderLayout) {
        this.rootView = rootView;
        this.couponHeader = couponHeader;
        this.couponHeaderLayout = couponHeaderLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CouponHeaderBinding bind(@NonNull View rootView) {
        int id = R.id.coupon_header;
        // This is the only lookup; the header TextView must be a descendant of the root.
        TextView couponHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (couponHeader == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // couponHeaderLayout is not looked up. It is rootView cast to LinearLayout, so it and the
        // root are one object, and a root of another type throws ClassCastException here.
        LinearLayout couponHeaderLayout = (LinearLayout) rootView;
        return new CouponHeaderBinding((LinearLayout) rootView, couponHeader, couponHeaderLayout);
    }
}
