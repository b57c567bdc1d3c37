/*
 * Binds a coupon card: a ConstraintLayout root holding a pill button, two TextViews, two
 * LinearLayouts and an ImageView. bind looks up the six children one at a time inside nested null
 * checks. It builds the binding only when all six are found, and stops with an exception naming
 * the first one absent. The public final fields then hold these views for the binding's lifetime.
 */
package com.quadator.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.payment.R;

public final class CouponCardBinding implements ViewBinding {
    @NonNull
    public final UnPillButton applyReferralCode;
    @NonNull
    public final TextView discountPercent;
    @NonNull
    public final LinearLayout divider;
    @NonNull
    public final LinearLayout metaInfoLayout;
    @NonNull
    public final TextView referralCode;
    @NonNull
    public final ImageView referralIcon;
    @NonNull
    private final ConstraintLayout rootView;

    private CouponCardBinding(@NonNull ConstraintLayout rootView, @NonNull UnPillButton applyReferralCode, @NonNull TextView discountPercent, @NonNull LinearLayout divider, @NonNull LinearLayout metaInfoLayout, @NonNull TextView referralCode, @NonNull ImageView referralIcon) {
        this.rootView = rootView;
        this.applyReferralCode = applyReferralCode;
        this.discountPercent = discountPercent;
        this.divider = divider;
        this.metaInfoLayout = metaInfoLayout;
        this.referralCode = referralCode;
        this.referralIcon = referralIcon;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CouponCardBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a check fails and control falls through to
        // the throw, it still holds the id that was just not found. For example, if
        // apply_referral_code and discount_percent are found but divider is not, id equals
        // R.id.divider at the throw, and the message names divider. Lookups after the failing one
        // never run.
        int id = R.id.apply_referral_code;
        UnPillButton applyReferralCode = (UnPillButton) ViewBindings.findChildViewById(rootView, id);
        if (applyReferralCode != null) {
            id = R.id.discount_percent;
            TextView discountPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (discountPercent != null) {
                id = R.id.divider;
                LinearLayout divider = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    id = R.id.meta_info_layout;
                    LinearLayout metaInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (metaInfoLayout != null) {
                        id = R.id.referral_code;
                        TextView referralCode = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (referralCode != null) {
                            id = R.id.referral_icon;
                            // This is the last of the six lookups, in the order
                            // apply_referral_code, discount_percent, divider, meta_info_layout,
                            // referral_code, referral_icon. That order decides which name is
                            // reported when several views are absent.
                            ImageView referralIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (referralIcon != null) {
                                // Reached only when every lookup returned non-null; the root must
                                // also be a ConstraintLayout for the cast to succeed.
                                return new CouponCardBinding((ConstraintLayout) rootView, applyReferralCode, discountPercent, divider, metaInfoLayout, referralCode, referralIcon);
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only by falling out of the nested ifs, that is, after some lookup
        // returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
