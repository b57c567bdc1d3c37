/*
 * Binds a renewal_menu_subscription_card tree and exposes the same fields as
 * ReferAndEarnItemBinding: call-to-action, code, use-code, title and subtitle text views, a
 * renewal icon and a coupon container. The layout resource differs but the child ids are
 * identical, so both bindings accept any tree that carries these seven ids under a
 * ConstraintLayout root. inflate creates the tree and leaves the rest to bind, which resolves each
 * id once and throws on the first one absent.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class RenewalMenuSubscriptionCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCta;

  @NonNull
  public final AppCompatTextView code;

  /**
   * Typed LinearLayoutCompat, so if renew_coupon_container holds a view of another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat renewCouponContainer;

  @NonNull
  public final AppCompatImageView renewalIcon;

  /**
   * Points at the root itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout renewalParentContainer;

  @NonNull
  public final AppCompatTextView subTitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView useCode;

  private RenewalMenuSubscriptionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCta, @NonNull AppCompatTextView code,
      @NonNull LinearLayoutCompat renewCouponContainer, @NonNull AppCompatImageView renewalIcon,
      @NonNull ConstraintLayout renewalParentContainer, @NonNull AppCompatTextView subTitleText,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView useCode) {
    this.rootView = rootView;
    this.btnCta = btnCta;
    this.code = code;
    this.renewCouponContainer = renewCouponContainer;
    this.renewalIcon = renewalIcon;
    this.renewalParentContainer = renewalParentContainer;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.useCode = useCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenewalMenuSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewalMenuSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, and addView below attaches when attachToParent is true. A null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.renewal_menu_subscription_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewalMenuSubscriptionCardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_cta;
      AppCompatTextView btnCta = rootView.findViewById(id);
      if (btnCta == null) {
        break missingId;
      }

      id = R.id.code;
      AppCompatTextView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.renew_coupon_container;
      LinearLayoutCompat renewCouponContainer = rootView.findViewById(id);
      if (renewCouponContainer == null) {
        break missingId;
      }

      id = R.id.renewal_icon;
      AppCompatImageView renewalIcon = rootView.findViewById(id);
      if (renewalIcon == null) {
        break missingId;
      }

      // No id lookup happens here because the root is cast. Only a root that is not a
      // ConstraintLayout can fail at this step, with ClassCastException instead of the
      // missing-view error.
      ConstraintLayout renewalParentContainer = (ConstraintLayout) rootView;

      id = R.id.sub_title_text;
      AppCompatTextView subTitleText = rootView.findViewById(id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.use_code;
      AppCompatTextView useCode = rootView.findViewById(id);
      if (useCode == null) {
        break missingId;
      }

      return new RenewalMenuSubscriptionCardBinding((ConstraintLayout) rootView, btnCta, code,
          renewCouponContainer, renewalIcon, renewalParentContainer, subTitleText, titleText,
          useCode);
    }
    // Reached only by break, with id naming the first absent child. If the first four lookups
    // succeed but sub_title_text is missing, the message ends in id/sub_title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
