/*
 * Wraps a list-item layout whose root is a single UnListMediumView, exposed both through getRoot
 * and as parent. bind only null-checks and casts, with no child lookup.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.list.UnListMediumView;

public final class BatchesInfoItemBinding implements ViewBinding {
  @NonNull
  private final UnListMediumView rootView;

  @NonNull
  public final UnListMediumView parent;

  private BatchesInfoItemBinding(@NonNull UnListMediumView rootView,
      @NonNull UnListMediumView parent) {
    this.rootView = rootView;
    this.parent = parent;
  }

  @Override
  @NonNull
  public UnListMediumView getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchesInfoItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with a ClassCastException.
    UnListMediumView parent = (UnListMediumView) rootView;

    return new BatchesInfoItemBinding((UnListMediumView) rootView, parent);
  }
}
