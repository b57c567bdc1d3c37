/*
 * Binds a row whose root view is an UnListMediumView and searches for no children. bind
 * null-checks the view, casts it, and keeps that same instance as both rootView and viewRoot.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.list.UnListMediumView;

public final class RowUnListMediumBinding implements ViewBinding {
  @NonNull
  private final UnListMediumView rootView;

  /**
   * The same instance as rootView, reachable as a public field.
   */
  @NonNull
  public final UnListMediumView viewRoot;

  private RowUnListMediumBinding(@NonNull UnListMediumView rootView,
      @NonNull UnListMediumView viewRoot) {
    this.rootView = rootView;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public UnListMediumView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUnListMediumBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Passing a view of another class throws ClassCastException here.
    UnListMediumView viewRoot = (UnListMediumView) rootView;

    return new RowUnListMediumBinding((UnListMediumView) rootView, viewRoot);
  }
}
