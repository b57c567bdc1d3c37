/*
 * Holds typed references to the views of the renewal_subscription_card layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and hands its root to bind. bind looks up seven
 * children by id and treats the root itself as an eighth view. It fails with a
 * NullPointerException naming the first absent id, or builds an immutable holder. Callers place
 * getRoot() on screen and reach children through the public fields.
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

public final class RenewalSubscriptionCardBinding implements ViewBinding {
  /**
   * Layout root, which bind casts to ConstraintLayout; the same object is also exposed as
   * renewalParentContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView code;

  @NonNull
  public final AppCompatTextView extendButton;

  @NonNull
  public final LinearLayoutCompat renewCouponContainer;

  @NonNull
  public final AppCompatImageView renewalIcon;

  /**
   * Not looked up: bind stores the root here, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout renewalParentContainer;

  @NonNull
  public final AppCompatTextView subTitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView useCode;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * is non-null.
   */
  private RenewalSubscriptionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView code, @NonNull AppCompatTextView extendButton,
      @NonNull LinearLayoutCompat renewCouponContainer, @NonNull AppCompatImageView renewalIcon,
      @NonNull ConstraintLayout renewalParentContainer, @NonNull AppCompatTextView subTitleText,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView useCode) {
    this.rootView = rootView;
    this.code = code;
    this.extendButton = extendButton;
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
  public static RenewalSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: with parent null no container layout params
    // apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewalSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it always returns the inflated root; attachment is
    // done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.renewal_subscription_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewalSubscriptionCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check that fails breaks out of this labeled block with id still set to the view that
    // was not found, skipping the return. The lookups run code, extend_button,
    // renew_coupon_container, renewal_icon, sub_title_text, title_text, use_code, so the earliest
    // missing one is reported.
    missingId: {
      id = R.id.code;
      AppCompatTextView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.extend_button;
      AppCompatTextView extendButton = rootView.findViewById(id);
      if (extendButton == null) {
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

      // The cast sits between lookups, so a non-ConstraintLayout root throws ClassCastException
      // before sub_title_text, title_text and use_code are looked up.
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

      return new RenewalSubscriptionCardBinding((ConstraintLayout) rootView, code, extendButton,
          renewCouponContainer, renewalIcon, renewalParentContainer, subTitleText, titleText,
          useCode);
    }
    // Turns the numeric id into a readable name; for example, a missing extend_button ends the
    // message with ":id/extend_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
