/*
 * Binds a layout that is a single TextView: bind checks the root for null, then uses that same
 * view as both root and heading, so there is no child lookup that could fail.
 */
package com.quadator.loans.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LoansSubHeadingItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView heading;

  private LoansSubHeadingItemBinding(@NonNull TextView rootView, @NonNull TextView heading) {
    this.rootView = rootView;
    this.heading = heading;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoansSubHeadingItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView fails this cast with a ClassCastException.
    TextView heading = (TextView) rootView;

    return new LoansSubHeadingItemBinding((TextView) rootView, heading);
  }
}
