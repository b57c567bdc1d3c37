/*
 * Binds a syllabus month item whose whole layout is one UnListMediumView, so the root and
 * listItemSyllabus refer to the same object.
 */
package com.quadator.compete.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.list.UnListMediumView;

public final class LayoutCompeteSyllabusMonthItemBinding implements ViewBinding {
  @NonNull
  private final UnListMediumView rootView;

  @NonNull
  public final UnListMediumView listItemSyllabus;

  private LayoutCompeteSyllabusMonthItemBinding(@NonNull UnListMediumView rootView,
      @NonNull UnListMediumView listItemSyllabus) {
    this.rootView = rootView;
    this.listItemSyllabus = listItemSyllabus;
  }

  @Override
  @NonNull
  public UnListMediumView getRoot() {
    return rootView;
  }

  /**
   * No child lookup happens: after the explicit null check the root is cast to UnListMediumView,
   * which throws ClassCastException for any other view type.
   */
  @NonNull
  public static LayoutCompeteSyllabusMonthItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UnListMediumView listItemSyllabus = (UnListMediumView) rootView;

    return new LayoutCompeteSyllabusMonthItemBinding((UnListMediumView) rootView,
        listItemSyllabus);
  }
}
