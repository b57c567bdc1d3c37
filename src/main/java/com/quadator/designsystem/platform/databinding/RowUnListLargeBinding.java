/*
 * Binds a row whose root view is an UnListLargeView, with no child lookups. bind null-checks the
 * view, casts it, and passes that one object as both rootView and viewRoot.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.list.UnListLargeView;

public final class RowUnListLargeBinding implements ViewBinding {
  @NonNull
  private final UnListLargeView rootView;

  /**
   * Public alias of rootView, holding the same instance.
   */
  @NonNull
  public final UnListLargeView viewRoot;

  private RowUnListLargeBinding(@NonNull UnListLargeView rootView,
      @NonNull UnListLargeView viewRoot) {
    this.rootView = rootView;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public UnListLargeView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUnListLargeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an UnListLargeView throws ClassCastException at this line.
    UnListLargeView viewRoot = (UnListLargeView) rootView;

    return new RowUnListLargeBinding((UnListLargeView) rootView, viewRoot);
  }
}
