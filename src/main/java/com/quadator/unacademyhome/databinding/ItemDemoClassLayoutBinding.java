/*
 * Wraps a layout whose root element is itself the class card, so classCard and getRoot return the
 * same view and no child lookup is needed.
 */
package com.quadator.unacademyhome.databinding;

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
    // This explicit check throws a NullPointerException labelled rootView before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an UnSpecialClassLargeCard throws ClassCastException here; there is no
    // inflate method, so callers must supply an already inflated view.
    UnSpecialClassLargeCard classCard = (UnSpecialClassLargeCard) rootView;

    return new ItemDemoClassLayoutBinding((UnSpecialClassLargeCard) rootView, classCard);
  }
}
