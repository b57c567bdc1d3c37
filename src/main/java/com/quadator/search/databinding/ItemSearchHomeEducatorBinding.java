/*
 * Wraps a view that is itself an UnEducatorSmallCard. bind rejects null, casts the view and
 * returns a binding whose root and viewRoot refer to the same card.
 */
package com.quadator.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.educator.UnEducatorSmallCard;

public final class ItemSearchHomeEducatorBinding implements ViewBinding {
  @NonNull
  private final UnEducatorSmallCard rootView;

  @NonNull
  public final UnEducatorSmallCard viewRoot;

  private ItemSearchHomeEducatorBinding(@NonNull UnEducatorSmallCard rootView,
      @NonNull UnEducatorSmallCard viewRoot) {
    this.rootView = rootView;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public UnEducatorSmallCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHomeEducatorBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView, before the cast below could be reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UnEducatorSmallCard viewRoot = (UnEducatorSmallCard) rootView;

    return new ItemSearchHomeEducatorBinding((UnEducatorSmallCard) rootView, viewRoot);
  }
}
