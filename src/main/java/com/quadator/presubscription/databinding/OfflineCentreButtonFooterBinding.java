/*
 * Wraps a layout whose root is itself the footer button. bind casts the given view to UnButtonNew
 * and exposes it both as the root and as centreCardFooterButton, with no child lookup.
 */
package com.quadator.presubscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;

public final class OfflineCentreButtonFooterBinding implements ViewBinding {
  @NonNull
  private final UnButtonNew rootView;

  @NonNull
  public final UnButtonNew centreCardFooterButton;

  private OfflineCentreButtonFooterBinding(@NonNull UnButtonNew rootView,
      @NonNull UnButtonNew centreCardFooterButton) {
    this.rootView = rootView;
    this.centreCardFooterButton = centreCardFooterButton;
  }

  @Override
  @NonNull
  public UnButtonNew getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineCentreButtonFooterBinding bind(@NonNull View rootView) {
    // This check throws a NullPointerException naming the parameter before either cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root; a view of any other type fails here with
    // ClassCastException.
    UnButtonNew centreCardFooterButton = (UnButtonNew) rootView;

    return new OfflineCentreButtonFooterBinding((UnButtonNew) rootView, centreCardFooterButton);
  }
}
