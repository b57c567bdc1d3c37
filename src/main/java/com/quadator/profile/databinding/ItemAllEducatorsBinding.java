/*
 * Binds a layout whose root view is itself a UnEducatorLargeCard, so there are no child lookups;
 * rootView and cardEducatorLarge refer to the same object.
 */
package com.quadator.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.educator.UnEducatorLargeCard;

public final class ItemAllEducatorsBinding implements ViewBinding {
  @NonNull
  private final UnEducatorLargeCard rootView;

  @NonNull
  public final UnEducatorLargeCard cardEducatorLarge;

  private ItemAllEducatorsBinding(@NonNull UnEducatorLargeCard rootView,
      @NonNull UnEducatorLargeCard cardEducatorLarge) {
    this.rootView = rootView;
    this.cardEducatorLarge = cardEducatorLarge;
  }

  @Override
  @NonNull
  public UnEducatorLargeCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllEducatorsBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the id lookups used elsewhere, so a null root
    // fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is some other view type.
    UnEducatorLargeCard cardEducatorLarge = (UnEducatorLargeCard) rootView;

    return new ItemAllEducatorsBinding((UnEducatorLargeCard) rootView, cardEducatorLarge);
  }
}
