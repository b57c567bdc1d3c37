/*
 * Wraps a view whose root is an UnSpecialClassLargeCard, with no child lookups. bind checks for
 * null, casts the view and stores that one object as both root and viewRoot.
 */
package com.quadator.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.specialclass.UnSpecialClassLargeCard;

public final class ItemSearchHomeFreeClassBinding implements ViewBinding {
  @NonNull
  private final UnSpecialClassLargeCard rootView;

  @NonNull
  public final UnSpecialClassLargeCard viewRoot;

  private ItemSearchHomeFreeClassBinding(@NonNull UnSpecialClassLargeCard rootView,
      @NonNull UnSpecialClassLargeCard viewRoot) {
    this.rootView = rootView;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public UnSpecialClassLargeCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHomeFreeClassBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the view passed to bind is an
    // UnSpecialClassLargeCard.
    UnSpecialClassLargeCard viewRoot = (UnSpecialClassLargeCard) rootView;

    return new ItemSearchHomeFreeClassBinding((UnSpecialClassLargeCard) rootView, viewRoot);
  }
}
