/*
 * Wraps a view whose root is itself an UnListMediumView, with no child lookups. bind checks the
 * view for null, casts it and returns a binding whose viewRoot and root are the same object.
 */
package com.quadator.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.list.UnListMediumView;

public final class GenericCardListMediumBinding implements ViewBinding {
  @NonNull
  private final UnListMediumView rootView;

  @NonNull
  public final UnListMediumView viewRoot;

  private GenericCardListMediumBinding(@NonNull UnListMediumView rootView,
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
  public static GenericCardListMediumBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other type throws ClassCastException here, so bind must receive this layout's
    // root.
    UnListMediumView viewRoot = (UnListMediumView) rootView;

    return new GenericCardListMediumBinding((UnListMediumView) rootView, viewRoot);
  }
}
