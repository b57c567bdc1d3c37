/*
 * Wraps a view that is itself an UnFilterView and exposes it through getRoot; it has no child
 * fields.
 */
package com.quadator.consumption.basestylemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.section.UnFilterView;

/**
 * A view binding class.
 */
public final class LayoutFilterBinding implements ViewBinding {
  @NonNull
  private final UnFilterView rootView;

  private LayoutFilterBinding(@NonNull UnFilterView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UnFilterView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any other type throws ClassCastException at this cast, so bind accepts
    // only an UnFilterView.
    return new LayoutFilterBinding((UnFilterView) rootView);
  }
}
