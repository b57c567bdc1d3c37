/*
 * Binds the profile_credits_header_view resource, a ConstraintLayout root holding a background
 * View and one AppCompatTextView, to typed references. inflate delegates to bind, which requires
 * both children to be present and otherwise throws an error naming the missing one.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class ProfileCreditsHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the layout may use any View subclass for this ID.
   */
  @NonNull
  public final View profileCreditBg;

  @NonNull
  public final AppCompatTextView profileCreditValue;

  private ProfileCreditsHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View profileCreditBg, @NonNull AppCompatTextView profileCreditValue) {
    this.rootView = rootView;
    this.profileCreditBg = profileCreditBg;
    this.profileCreditValue = profileCreditValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCreditsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCreditsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_credits_header_view, parent, false);
    if (attachToParent) {
      // addView runs before bind, so the root is already in parent's hierarchy even if bind then
      // throws for a missing child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCreditsHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_credit_bg;
      View profileCreditBg = rootView.findViewById(id);
      if (profileCreditBg == null) {
        break missingId;
      }

      id = R.id.profile_credit_value;
      AppCompatTextView profileCreditValue = rootView.findViewById(id);
      if (profileCreditValue == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if rootView is not a ConstraintLayout, for
      // instance when bind is handed the root of a different layout.
      return new ProfileCreditsHeaderViewBinding((ConstraintLayout) rootView, profileCreditBg,
          profileCreditValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
