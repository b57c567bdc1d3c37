/*
 * Wraps a view whose root is an UnLessonSmallCard. bind rejects null, casts the view and returns a
 * binding whose root and viewRoot refer to the same card.
 */
package com.quadator.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.lesson.UnLessonSmallCard;

public final class ItemSearchQueryLessonBinding implements ViewBinding {
  @NonNull
  private final UnLessonSmallCard rootView;

  @NonNull
  public final UnLessonSmallCard viewRoot;

  private ItemSearchQueryLessonBinding(@NonNull UnLessonSmallCard rootView,
      @NonNull UnLessonSmallCard viewRoot) {
    this.rootView = rootView;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public UnLessonSmallCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchQueryLessonBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null view is rejected explicitly before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UnLessonSmallCard viewRoot = (UnLessonSmallCard) rootView;

    return new ItemSearchQueryLessonBinding((UnLessonSmallCard) rootView, viewRoot);
  }
}
