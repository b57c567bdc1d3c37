/*
 * Wraps a layout whose root is a single UnListLargeView, exposed both through getRoot and as
 * batchLargeList; no child views are looked up.
 */
package com.quadator.batch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.list.UnListLargeView;

public final class LargeListItemBinding implements ViewBinding {
  @NonNull
  private final UnListLargeView rootView;

  @NonNull
  public final UnListLargeView batchLargeList;

  private LargeListItemBinding(@NonNull UnListLargeView rootView,
      @NonNull UnListLargeView batchLargeList) {
    this.rootView = rootView;
    this.batchLargeList = batchLargeList;
  }

  @Override
  @NonNull
  public UnListLargeView getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeListItemBinding bind(@NonNull View rootView) {
    // The explicit null check gives a clear rootView message; beyond that, the only failure is a
    // ClassCastException when the root is not an UnListLargeView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UnListLargeView batchLargeList = (UnListLargeView) rootView;

    return new LargeListItemBinding((UnListLargeView) rootView, batchLargeList);
  }
}
