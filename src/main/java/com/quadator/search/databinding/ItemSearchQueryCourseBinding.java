/*
 * Wraps a view whose root is an UnCourseSmallCard. bind rejects null, casts the view once and
 * returns a binding holding that card as both root and viewRoot.
 */
package com.quadator.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.course.UnCourseSmallCard;

public final class ItemSearchQueryCourseBinding implements ViewBinding {
  @NonNull
  private final UnCourseSmallCard rootView;

  @NonNull
  public final UnCourseSmallCard viewRoot;

  private ItemSearchQueryCourseBinding(@NonNull UnCourseSmallCard rootView,
      @NonNull UnCourseSmallCard viewRoot) {
    this.rootView = rootView;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public UnCourseSmallCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchQueryCourseBinding bind(@NonNull View rootView) {
    // A null view throws here with the message rootView, ahead of the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UnCourseSmallCard viewRoot = (UnCourseSmallCard) rootView;

    return new ItemSearchQueryCourseBinding((UnCourseSmallCard) rootView, viewRoot);
  }
}
