/*
 * Binds a row whose root view is itself an UnListLargeActionView and looks up no children. bind
 * checks for null, casts once, and passes the same object as both the root and viewRoot.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.list.UnListLargeActionView;

public final class RowUnListLargeActionBinding implements ViewBinding {
  @NonNull
  private final UnListLargeActionView rootView;

  /**
   * Same object as rootView; exposed publicly so callers reach the typed view without calling
   * getRoot.
   */
  @NonNull
  public final UnListLargeActionView viewRoot;

  private RowUnListLargeActionBinding(@NonNull UnListLargeActionView rootView,
      @NonNull UnListLargeActionView viewRoot) {
    this.rootView = rootView;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public UnListLargeActionView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUnListLargeActionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    UnListLargeActionView viewRoot = (UnListLargeActionView) rootView;

    return new RowUnListLargeActionBinding((UnListLargeActionView) rootView, viewRoot);
  }
}
