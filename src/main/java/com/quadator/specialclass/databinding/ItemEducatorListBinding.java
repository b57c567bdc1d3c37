/*
 * Binds an item whose whole layout is a single UnEducatorSmallCard, so there are no child lookups.
 * The root view is cast once and stored both as the root and as the card field.
 */
package com.quadator.specialclass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.educator.UnEducatorSmallCard;

public final class ItemEducatorListBinding implements ViewBinding {
  @NonNull
  private final UnEducatorSmallCard rootView;

  @NonNull
  public final UnEducatorSmallCard cardEducatorSmallSpecialClassSeeAll;

  private ItemEducatorListBinding(@NonNull UnEducatorSmallCard rootView,
      @NonNull UnEducatorSmallCard cardEducatorSmallSpecialClassSeeAll) {
    this.rootView = rootView;
    this.cardEducatorSmallSpecialClassSeeAll = cardEducatorSmallSpecialClassSeeAll;
  }

  @Override
  @NonNull
  public UnEducatorSmallCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEducatorListBinding bind(@NonNull View rootView) {
    // An explicit null check, so a null argument fails with a message naming the parameter before
    // the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    UnEducatorSmallCard cardEducatorSmallSpecialClassSeeAll = (UnEducatorSmallCard) rootView;

    return new ItemEducatorListBinding(cardEducatorSmallSpecialClassSeeAll,
        cardEducatorSmallSpecialClassSeeAll);
  }
}
