/*
 * Wraps a layout whose only bound view is its UnButtonNew root, so bind just null-checks and casts
 * the view it is given.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;

public final class BatchesActionButtonBinding implements ViewBinding {
  @NonNull
  private final UnButtonNew rootView;

  private BatchesActionButtonBinding(@NonNull UnButtonNew rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UnButtonNew getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchesActionButtonBinding bind(@NonNull View rootView) {
    // A root of any other class passes this check and then fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BatchesActionButtonBinding((UnButtonNew) rootView);
  }
}
