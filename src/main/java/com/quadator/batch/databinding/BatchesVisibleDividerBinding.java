package com.quadator.batch.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of batches_visible_divider: the layout is a single LinearLayout, with no child views
 * to look up.
 */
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

    return new BatchesVisibleDividerBinding((LinearLayout) rootView);
  }
}
