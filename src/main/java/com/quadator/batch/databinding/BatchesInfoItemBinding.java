/*
 * Binds a list row whose root view is also its one named view: bind rejects null, casts the root
 * and stores it twice, so getRoot and parent return the same UnListMediumView.
 */
package com.quadator.batch.databinding;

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

    // A root of any other type fails here with ClassCastException rather than with the null error
    // above.
    UnListMediumView parent = (UnListMediumView) rootView;

    return new BatchesInfoItemBinding((UnListMediumView) rootView, parent);
  }
}
