/*
 * Binds a layout whose root is itself a ComposeView and has no children to look up; there is no
 * inflate method, so callers must pass an existing view to bind.
 */
package com.quadator.consumption.setup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class BookDetailsBlockBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView bookDetailsBlock;

  private BookDetailsBlockBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView bookDetailsBlock) {
    this.rootView = rootView;
    this.bookDetailsBlock = bookDetailsBlock;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDetailsBlockBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view fills both rootView and bookDetailsBlock; a root that is not a ComposeView
    // fails here with ClassCastException.
    ComposeView bookDetailsBlock = (ComposeView) rootView;
    return new BookDetailsBlockBinding(bookDetailsBlock, bookDetailsBlock);
  }
}
