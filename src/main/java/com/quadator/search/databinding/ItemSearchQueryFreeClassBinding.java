/*
 * Wraps a view that is itself an UnSpecialClassSmallCard, with no child lookups. bind checks for
 * null, casts the view and stores that one object as both root and viewRoot.
 */
package com.quadator.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.specialclass.UnSpecialClassSmallCard;

public final class ItemSearchQueryFreeClassBinding implements ViewBinding {
  @NonNull
  private final UnSpecialClassSmallCard rootView;

  @NonNull
  public final UnSpecialClassSmallCard viewRoot;

  private ItemSearchQueryFreeClassBinding(@NonNull UnSpecialClassSmallCard rootView,
      @NonNull UnSpecialClassSmallCard viewRoot) {
    this.rootView = rootView;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public UnSpecialClassSmallCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchQueryFreeClassBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not an UnSpecialClassSmallCard, so bind
    // needs this layout's root.
    UnSpecialClassSmallCard viewRoot = (UnSpecialClassSmallCard) rootView;

    return new ItemSearchQueryFreeClassBinding((UnSpecialClassSmallCard) rootView, viewRoot);
  }
}
