/*
 * Wraps an existing referral coupon card and resolves its required children, the apply button,
 * texts, layouts and icon, into final fields. bind looks them up one by one inside a labeled
 * block. The first absent child ends the block and triggers a NullPointerException naming its
 * resource. When every child is present, bind casts the root to ConstraintLayout and the private
 * constructor stores the results.
 */
package com.quadator.subscriptions.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.subscriptions.R;

public final class SubscriptionReferralCouponCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A design-system pill button. The generic lookup casts to the declared type, so a view with
   * this ID but another class fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final UnPillButton applyReferralCode;

  @NonNull
  public final TextView discountPercent;

  /**
   * The divider is typed as a LinearLayout, so the layout must declare it as one for the lookup
   * cast to succeed.
   */
  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final LinearLayout metaInfoLayout;

  @NonNull
  public final TextView referralCode;

  @NonNull
  public final AppCompatImageView referralIcon;

  private SubscriptionReferralCouponCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnPillButton applyReferralCode, @NonNull TextView discountPercent,
      @NonNull LinearLayout divider, @NonNull LinearLayout metaInfoLayout,
      @NonNull TextView referralCode, @NonNull AppCompatImageView referralIcon) {
    this.rootView = rootView;
    this.applyReferralCode = applyReferralCode;
    this.discountPercent = discountPercent;
    this.divider = divider;
    this.metaInfoLayout = metaInfoLayout;
    this.referralCode = referralCode;
    this.referralIcon = referralIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionReferralCouponCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks here, skipping the return and reaching the throw with id still set
    // to that child. Lookups run in declaration order. If both divider and referral_icon are
    // absent, for example, divider is reported and referral_icon is never checked.
    missingId: {
      id = R.id.apply_referral_code;
      UnPillButton applyReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (applyReferralCode == null) {
        break missingId;
      }

      id = R.id.discount_percent;
      TextView discountPercent = ViewBindings.findChildViewById(rootView, id);
      if (discountPercent == null) {
        break missingId;
      }

      id = R.id.divider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.meta_info_layout;
      LinearLayout metaInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (metaInfoLayout == null) {
        break missingId;
      }

      id = R.id.referral_code;
      TextView referralCode = ViewBindings.findChildViewById(rootView, id);
      if (referralCode == null) {
        break missingId;
      }

      id = R.id.referral_icon;
      AppCompatImageView referralIcon = ViewBindings.findChildViewById(rootView, id);
      if (referralIcon == null) {
        break missingId;
      }

      // The root given to bind must be a ConstraintLayout, or this cast throws even after all six
      // lookups succeed.
      return new SubscriptionReferralCouponCardBinding((ConstraintLayout) rootView,
          applyReferralCode, discountPercent, divider, metaInfoLayout, referralCode, referralIcon);
    }
    // Builds the error text from the package:type/name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
