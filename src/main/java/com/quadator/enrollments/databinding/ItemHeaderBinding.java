/*
 * Binds the header item layout, whose root is a section view with no children looked up. bind
 * checks that the view is non-null, casts it, and stores it both as the root and as container.
 */
package com.quadator.enrollments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.section.UnSectionView;

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  private final UnSectionView rootView;

  @NonNull
  public final UnSectionView container;

  private ItemHeaderBinding(@NonNull UnSectionView rootView, @NonNull UnSectionView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public UnSectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails here with ClassCastException.
    UnSectionView container = (UnSectionView) rootView;

    return new ItemHeaderBinding((UnSectionView) rootView, container);
  }
}
