/*
 * Wraps a layout whose root is a single UnCourseLessonCard, returned both by getRoot and through
 * batchLessonItem, with no child lookups.
 */
package com.quadator.batch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.lesson.UnCourseLessonCard;

public final class SyllabusLessonItemBinding implements ViewBinding {
  @NonNull
  private final UnCourseLessonCard rootView;

  @NonNull
  public final UnCourseLessonCard batchLessonItem;

  private SyllabusLessonItemBinding(@NonNull UnCourseLessonCard rootView,
      @NonNull UnCourseLessonCard batchLessonItem) {
    this.rootView = rootView;
    this.batchLessonItem = batchLessonItem;
  }

  @Override
  @NonNull
  public UnCourseLessonCard getRoot() {
    return rootView;
  }

  @NonNull
  public static SyllabusLessonItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException; otherwise the same root
    // object fills both fields.
    UnCourseLessonCard batchLessonItem = (UnCourseLessonCard) rootView;

    return new SyllabusLessonItemBinding((UnCourseLessonCard) rootView, batchLessonItem);
  }
}
