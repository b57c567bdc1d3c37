/*
 * Wraps an item view whose root is the large course card; there are no child fields, so callers
 * reach the card only through getRoot.
 */
package com.quadator.browse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.course.UnCourseLargeCard;

public final class ItemHomeCoursesBinding implements ViewBinding {
  @NonNull
  private final UnCourseLargeCard rootView;

  private ItemHomeCoursesBinding(@NonNull UnCourseLargeCard rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UnCourseLargeCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCoursesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an UnCourseLargeCard fails this cast with ClassCastException.
    return new ItemHomeCoursesBinding((UnCourseLargeCard) rootView);
  }
}
