/*
 * Binds a row whose root view is an UnListLargeActionLeftView and searches for no children. bind
 * rejects null, casts the given view, and stores that single object in both rootView and viewRoot,
 * so the two fields never differ.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.list.UnListLargeActionLeftView;

public final class RowUnListLargeActionLeftBinding implements ViewBinding {
  @NonNull
  private final UnListLargeActionLeftView rootView;

  @NonNull
  public final UnListLargeActionLeftView viewRoot;

  private RowUnListLargeActionLeftBinding(@NonNull UnListLargeActionLeftView rootView,
      @NonNull UnListLargeActionLeftView viewRoot) {
    this.rootView = rootView;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public UnListLargeActionLeftView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUnListLargeActionLeftBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check; a view of the wrong class fails here with
    // ClassCastException.
    UnListLargeActionLeftView viewRoot = (UnListLargeActionLeftView) rootView;

    return new RowUnListLargeActionLeftBinding((UnListLargeActionLeftView) rootView, viewRoot);
  }
}
