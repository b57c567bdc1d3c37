/*
 * Wraps a layout whose root is a single ComposeView. bind casts the given view and returns it as
 * both the root and composeRootView, so both names refer to one object.
 */
package com.quadator.presubscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class OfflineCentreComposeItemBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeRootView;

  private OfflineCentreComposeItemBinding(@NonNull ComposeView rootView,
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
  public static OfflineCentreComposeItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here instead of returning.
    ComposeView composeRootView = (ComposeView) rootView;

    return new OfflineCentreComposeItemBinding((ComposeView) rootView, composeRootView);
  }
}
