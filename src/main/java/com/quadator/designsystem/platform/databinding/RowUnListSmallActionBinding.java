/*
 * Binds a row whose root view is an UnListSmallActionView and looks up no children. bind checks
 * for null, casts the view, and hands that one object to the constructor as both rootView and
 * viewRoot.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.list.UnListSmallActionView;

public final class RowUnListSmallActionBinding implements ViewBinding {
  @NonNull
  private final UnListSmallActionView rootView;

  /**
   * Points to the same object as rootView.
   */
  @NonNull
  public final UnListSmallActionView viewRoot;

  private RowUnListSmallActionBinding(@NonNull UnListSmallActionView rootView,
      @NonNull UnListSmallActionView viewRoot) {
    this.rootView = rootView;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public UnListSmallActionView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUnListSmallActionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check, so a wrong view class fails here with ClassCastException.
    UnListSmallActionView viewRoot = (UnListSmallActionView) rootView;

    return new RowUnListSmallActionBinding((UnListSmallActionView) rootView, viewRoot);
  }
}
