/*
 * Binds a layout whose root is itself an UnCourseLargeCard and has no looked-up children; rootView
 * and cardContainer end up as the same object.
 */
package com.quadator.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.course.UnCourseLargeCard;

public final class DiscoverCourseCardBinding implements ViewBinding {
  @NonNull
  private final UnCourseLargeCard rootView;

  @NonNull
  public final UnCourseLargeCard cardContainer;

  private DiscoverCourseCardBinding(@NonNull UnCourseLargeCard rootView,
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
  public static DiscoverCourseCardBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check the binding would hold null
    // references; a root that is not a card fails the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UnCourseLargeCard cardContainer = (UnCourseLargeCard) rootView;

    return new DiscoverCourseCardBinding((UnCourseLargeCard) rootView, cardContainer);
  }
}
