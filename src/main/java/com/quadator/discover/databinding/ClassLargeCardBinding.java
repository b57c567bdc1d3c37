/*
 * Binds a layout that consists only of an UnSpecialClassLargeCard root, exposed both through
 * getRoot and as cardContainer; no children are looked up.
 */
package com.quadator.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.specialclass.UnSpecialClassLargeCard;

public final class ClassLargeCardBinding implements ViewBinding {
  @NonNull
  private final UnSpecialClassLargeCard rootView;

  @NonNull
  public final UnSpecialClassLargeCard cardContainer;

  private ClassLargeCardBinding(@NonNull UnSpecialClassLargeCard rootView,
      @NonNull UnSpecialClassLargeCard cardContainer) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
  }

  @Override
  @NonNull
  public UnSpecialClassLargeCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassLargeCardBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException with message rootView, even
    // though the parameter is marked @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, and the cast throws ClassCastException for any other
    // view type.
    UnSpecialClassLargeCard cardContainer = (UnSpecialClassLargeCard) rootView;

    return new ClassLargeCardBinding((UnSpecialClassLargeCard) rootView, cardContainer);
  }
}
