/*
 * Wraps a view whose root is itself an UnListSmallActionView, with no child lookups; bind only
 * null-checks and casts it.
 */
package com.quadator.referral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.list.UnListSmallActionView;

public final class ReferralListSmallActionBinding implements ViewBinding {
  @NonNull
  private final UnListSmallActionView rootView;

  private ReferralListSmallActionBinding(@NonNull UnListSmallActionView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UnListSmallActionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralListSmallActionBinding bind(@NonNull View rootView) {
    // The explicit check rejects null with the parameter name as message, since no lookup runs
    // that could fail first. A root of another type throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ReferralListSmallActionBinding((UnListSmallActionView) rootView);
  }
}
