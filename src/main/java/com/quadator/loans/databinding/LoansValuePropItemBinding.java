/*
 * Binds a layout made of one UnListMediumView: after the null check, bind reuses the root as the
 * howItWorks field without searching any children.
 */
package com.quadator.loans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.list.UnListMediumView;

public final class LoansValuePropItemBinding implements ViewBinding {
  @NonNull
  private final UnListMediumView rootView;

  @NonNull
  public final UnListMediumView howItWorks;

  private LoansValuePropItemBinding(@NonNull UnListMediumView rootView,
      @NonNull UnListMediumView howItWorks) {
    this.rootView = rootView;
    this.howItWorks = howItWorks;
  }

  @Override
  @NonNull
  public UnListMediumView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoansValuePropItemBinding bind(@NonNull View rootView) {
    // Rejects a null root up front, with the parameter name as the message, before the cast below
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    UnListMediumView howItWorks = (UnListMediumView) rootView;

    return new LoansValuePropItemBinding((UnListMediumView) rootView, howItWorks);
  }
}
