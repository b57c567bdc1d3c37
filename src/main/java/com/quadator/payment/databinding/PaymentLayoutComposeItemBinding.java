/*
 * Binds a layout whose root is a single ComposeView, exposing that same view both through
 * getRoot() and through the composeRootView field, with no child lookup.
 */
package com.quadator.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class PaymentLayoutComposeItemBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeRootView;

  private PaymentLayoutComposeItemBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeRootView) {
    this.rootView = rootView;
    this.composeRootView = composeRootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentLayoutComposeItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. A root that is not a ComposeView fails at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ComposeView composeRootView = (ComposeView) rootView;

    return new PaymentLayoutComposeItemBinding((ComposeView) rootView, composeRootView);
  }
}
