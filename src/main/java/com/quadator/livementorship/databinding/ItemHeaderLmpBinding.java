/*
 * Wraps a layout whose root is itself the section view, so there are no child lookups. bind
 * rejects a null root with a NullPointerException, casts the root to UnSectionView and stores that
 * one object as both the root and sectionView.
 */
package com.quadator.livementorship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.section.UnSectionView;

public final class ItemHeaderLmpBinding implements ViewBinding {
  @NonNull
  private final UnSectionView rootView;

  @NonNull
  public final UnSectionView sectionView;

  private ItemHeaderLmpBinding(@NonNull UnSectionView rootView, @NonNull UnSectionView sectionView) {
    this.rootView = rootView;
    this.sectionView = sectionView;
  }

  @Override
  @NonNull
  public UnSectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderLmpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UnSectionView sectionView = (UnSectionView) rootView;

    return new ItemHeaderLmpBinding((UnSectionView) rootView, sectionView);
  }
}
