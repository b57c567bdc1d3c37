/*
 * Wraps a layout whose root is itself an UnButtonNew; bind exposes that one view as both the root
 * and the unButton field.
 */
package com.quadator.testfeature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;

public final class LayoutTestSeriesUnButtonViewBinding implements ViewBinding {
  @NonNull
  private final UnButtonNew rootView;

  @NonNull
  public final UnButtonNew unButton;

  private LayoutTestSeriesUnButtonViewBinding(@NonNull UnButtonNew rootView,
      @NonNull UnButtonNew unButton) {
    this.rootView = rootView;
    this.unButton = unButton;
  }

  @Override
  @NonNull
  public UnButtonNew getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestSeriesUnButtonViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check stops a null root from producing a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    UnButtonNew unButton = (UnButtonNew) rootView;

    return new LayoutTestSeriesUnButtonViewBinding((UnButtonNew) rootView, unButton);
  }
}
