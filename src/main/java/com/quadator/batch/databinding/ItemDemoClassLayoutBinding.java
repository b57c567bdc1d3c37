/*
 * Wraps a layout whose root view is itself the class card, so getRoot and classCard return the
 * same UnSpecialClassLargeCard object.
 */
package com.quadator.batch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.specialclass.UnSpecialClassLargeCard;

public final class ItemDemoClassLayoutBinding implements ViewBinding {
  @NonNull
  private final UnSpecialClassLargeCard rootView;

  @NonNull
  public final UnSpecialClassLargeCard classCard;

  private ItemDemoClassLayoutBinding(@NonNull UnSpecialClassLargeCard rootView,
      @NonNull UnSpecialClassLargeCard classCard) {
    this.rootView = rootView;
    this.classCard = classCard;
  }

  @Override
  @NonNull
  public UnSpecialClassLargeCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemoClassLayoutBinding bind(@NonNull View rootView) {
    // No child lookups are needed, so the only check is for a null root; a root of another type
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UnSpecialClassLargeCard classCard = (UnSpecialClassLargeCard) rootView;

    return new ItemDemoClassLayoutBinding((UnSpecialClassLargeCard) rootView, classCard);
  }
}
