/*
 * Binds a refer_and_earn_item tree and holds its call-to-action, code, use-code, title and
 * subtitle text views, the renewal icon and the coupon container. inflate creates the tree from
 * the layout resource and passes it to bind. bind resolves seven child ids in a fixed order and
 * throws on the first one absent. renewalParentContainer is not a child lookup but the root
 * itself, so the tree must be rooted at a ConstraintLayout.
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

public final class ReferAndEarnItemBinding implements ViewBinding {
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
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout renewalParentContainer;

  @NonNull
  public final AppCompatTextView subTitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView useCode;

  private ReferAndEarnItemBinding(@NonNull ConstraintLayout rootView,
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
  public static ReferAndEarnItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller adds getRoot() to a container when
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferAndEarnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does it. A true attachToParent therefore
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.refer_and_earn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferAndEarnItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // id is reassigned before each of the seven lookups, so a break leaves it at the first
      // absent view. For example, btn_cta present but code missing reports code.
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

      // Taken from the root by cast, not by id, so it cannot trigger the missing-view error. A
      // root of another type throws ClassCastException here, after the first four lookups have
      // succeeded.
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

      return new ReferAndEarnItemBinding((ConstraintLayout) rootView, btnCta, code,
          renewCouponContainer, renewalIcon, renewalParentContainer, subTitleText, titleText,
          useCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
