/*
 * Holds typed references to the views of the renewal_profile_subscription_card layout. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds each required view
 * by id, throws a NullPointerException naming the first id it cannot find, and otherwise gives
 * every view to the private constructor. The fields are final, so the object never changes after
 * bind returns.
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

public final class RenewalProfileSubscriptionCardBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind requires the passed view to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCta;

  @NonNull
  public final AppCompatTextView code;

  @NonNull
  public final LinearLayoutCompat renewCouponContainer;

  @NonNull
  public final AppCompatImageView renewalIcon;

  /**
   * Same object as rootView: bind assigns the root itself instead of searching by id, so this view
   * has no null check.
   */
  @NonNull
  public final ConstraintLayout renewalParentContainer;

  @NonNull
  public final AppCompatTextView subTitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView useCode;

  private RenewalProfileSubscriptionCardBinding(@NonNull ConstraintLayout rootView,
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
  public static RenewalProfileSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewalProfileSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, while a
    // non-null parent still supplies layout params; when attachToParent is true the view is added
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.renewal_profile_subscription_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewalProfileSubscriptionCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so a break leaves it holding the id that was not
    // found, and the code after the block reports that one; with several views missing, only the
    // first in this order is named.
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

      // The cast happens here, between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before sub_title_text and later ids are checked.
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

      return new RenewalProfileSubscriptionCardBinding((ConstraintLayout) rootView, btnCta, code,
          renewCouponContainer, renewalIcon, renewalParentContainer, subTitleText, titleText,
          useCode);
    }
    // getResourceName gives the package:type/entry form; for example, a missing btn_cta produces a
    // message ending in ":id/btn_cta".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
