/*
 * Wraps a layout made of one LinearLayout with no child fields. bind null-checks the given view
 * and casts it, and getRoot returns it.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BatchesVisibleDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BatchesVisibleDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchesVisibleDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new BatchesVisibleDividerBinding((LinearLayout) rootView);
  }
}
