/*
 * Binds a layout made of a lone UnCourseSmallCard root, available only through getRoot.
 */
package com.quadator.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.course.UnCourseSmallCard;

public final class CourseSmallCardBinding implements ViewBinding {
  @NonNull
  private final UnCourseSmallCard rootView;

  private CourseSmallCardBinding(@NonNull UnCourseSmallCard rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UnCourseSmallCard getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseSmallCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // After the null test, the cast is the only check, so passing any other view type throws
    // ClassCastException.
    return new CourseSmallCardBinding((UnCourseSmallCard) rootView);
  }
}
