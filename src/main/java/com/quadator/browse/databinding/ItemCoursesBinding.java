/*
 * Wraps an item view whose root is itself the small course card, so bind does no child lookup and
 * only checks for null and casts.
 */
package com.quadator.browse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.course.UnCourseSmallCard;

public final class ItemCoursesBinding implements ViewBinding {
  @NonNull
  private final UnCourseSmallCard rootView;

  @NonNull
  public final UnCourseSmallCard courseCard;

  private ItemCoursesBinding(@NonNull UnCourseSmallCard rootView,
      @NonNull UnCourseSmallCard courseCard) {
    this.rootView = rootView;
    this.courseCard = courseCard;
  }

  @Override
  @NonNull
  public UnCourseSmallCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // courseCard and the root are the same object; a root that is not an UnCourseSmallCard fails
    // here with ClassCastException.
    UnCourseSmallCard courseCard = (UnCourseSmallCard) rootView;

    return new ItemCoursesBinding((UnCourseSmallCard) rootView, courseCard);
  }
}
