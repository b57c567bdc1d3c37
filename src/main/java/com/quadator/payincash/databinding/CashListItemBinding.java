/*
 * Binds a layout whose root is itself an UnListMediumView and exposes that same view both as the
 * root and as howItWorks. No child lookup is done.
 */
package com.quadator.payincash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.list.UnListMediumView;

public final class CashListItemBinding implements ViewBinding {
  @NonNull
  private final UnListMediumView rootView;

  @NonNull
  public final UnListMediumView howItWorks;

  private CashListItemBinding(@NonNull UnListMediumView rootView,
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
  public static CashListItemBinding bind(@NonNull View rootView) {
    // Null is rejected here because the cast below accepts null and would otherwise yield a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    UnListMediumView howItWorks = (UnListMediumView) rootView;

    return new CashListItemBinding((UnListMediumView) rootView, howItWorks);
  }
}
