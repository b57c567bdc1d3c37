/*
 * Wraps an item whose whole layout is a single UnCourseLargeCard and exposes that card both as the
 * root and as cardContainer.
 */
package com.quadator.askadoubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.course.UnCourseLargeCard;

public final class ItemDoubtSpecialClassBinding implements ViewBinding {
  @NonNull
  private final UnCourseLargeCard rootView;

  @NonNull
  public final UnCourseLargeCard cardContainer;

  private ItemDoubtSpecialClassBinding(@NonNull UnCourseLargeCard rootView,
      @NonNull UnCourseLargeCard cardContainer) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
  }

  @Override
  @NonNull
  public UnCourseLargeCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoubtSpecialClassBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java; without this check a null root would yield a
    // binding whose @NonNull fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UnCourseLargeCard cardContainer = (UnCourseLargeCard) rootView;

    return new ItemDoubtSpecialClassBinding((UnCourseLargeCard) rootView, cardContainer);
  }
}
