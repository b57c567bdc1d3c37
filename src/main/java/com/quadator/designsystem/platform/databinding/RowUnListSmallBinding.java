/*
 * Binds a row whose root view is an UnListSmallView and searches for nothing beneath it. bind
 * null-checks, casts, and passes that same object as both rootView and viewRoot.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.list.UnListSmallView;

public final class RowUnListSmallBinding implements ViewBinding {
  @NonNull
  private final UnListSmallView rootView;

  /**
   * Public alias of rootView, holding the same instance.
   */
  @NonNull
  public final UnListSmallView viewRoot;

  private RowUnListSmallBinding(@NonNull UnListSmallView rootView,
      @NonNull UnListSmallView viewRoot) {
    this.rootView = rootView;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public UnListSmallView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUnListSmallBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException at this cast.
    UnListSmallView viewRoot = (UnListSmallView) rootView;

    return new RowUnListSmallBinding((UnListSmallView) rootView, viewRoot);
  }
}
