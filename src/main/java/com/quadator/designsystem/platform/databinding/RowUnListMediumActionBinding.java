/*
 * Binds a row whose root view is an UnListMediumActionView and looks up nothing beneath it. bind
 * rejects null, casts the view, and stores that single instance in both rootView and viewRoot.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.list.UnListMediumActionView;

public final class RowUnListMediumActionBinding implements ViewBinding {
  @NonNull
  private final UnListMediumActionView rootView;

  /**
   * Holds the same object that getRoot returns.
   */
  @NonNull
  public final UnListMediumActionView viewRoot;

  private RowUnListMediumActionBinding(@NonNull UnListMediumActionView rootView,
      @NonNull UnListMediumActionView viewRoot) {
    this.rootView = rootView;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public UnListMediumActionView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUnListMediumActionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException, not NullPointerException.
    UnListMediumActionView viewRoot = (UnListMediumActionView) rootView;

    return new RowUnListMediumActionBinding((UnListMediumActionView) rootView, viewRoot);
  }
}
