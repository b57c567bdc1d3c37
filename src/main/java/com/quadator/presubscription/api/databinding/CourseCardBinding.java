/*
 * Binds a layout whose root is itself the course card, so no child lookup is needed; the root and
 * the cardContainer field refer to the same UnCourseLargeCard instance.
 */
package com.quadator.presubscription.api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.course.UnCourseLargeCard;

public final class CourseCardBinding implements ViewBinding {
  @NonNull
  private final UnCourseLargeCard rootView;

  @NonNull
  public final UnCourseLargeCard cardContainer;

  private CourseCardBinding(@NonNull UnCourseLargeCard rootView,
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
  public static CourseCardBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException carrying the text rootView. A non-null
    // root of another type fails on the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UnCourseLargeCard cardContainer = (UnCourseLargeCard) rootView;

    return new CourseCardBinding((UnCourseLargeCard) rootView, cardContainer);
  }
}
