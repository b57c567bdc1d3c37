/*
 * Binds a layout made of a single UnButtonNew, which is both the root and the only view exposed.
 */
package com.quadator.batch.databinding;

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
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed; a root that is not an UnButtonNew fails this cast with
    // ClassCastException.
    return new BatchesActionButtonBinding((UnButtonNew) rootView);
  }
}
