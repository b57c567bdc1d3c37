/*
 * Binds a layout whose root is itself an UnEducatorLargeCard, so no child lookup is needed and
 * both the root and cardEducatorLarge point at that one view.
 */
package com.quadator.browse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.educator.UnEducatorLargeCard;

public final class ItemHomeEducatorBinding implements ViewBinding {
  @NonNull
  private final UnEducatorLargeCard rootView;

  @NonNull
  public final UnEducatorLargeCard cardEducatorLarge;

  private ItemHomeEducatorBinding(@NonNull UnEducatorLargeCard rootView,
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
  public static ItemHomeEducatorBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would end up stored in both
    // fields; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UnEducatorLargeCard cardEducatorLarge = (UnEducatorLargeCard) rootView;

    return new ItemHomeEducatorBinding((UnEducatorLargeCard) rootView, cardEducatorLarge);
  }
}
