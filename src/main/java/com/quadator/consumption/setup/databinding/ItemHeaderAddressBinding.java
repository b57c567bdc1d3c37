/*
 * Wraps a view that serves as both the root and the section view, so bind only checks for null and
 * casts. There are no children to look up.
 */
package com.quadator.consumption.setup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.section.UnSectionView;

public final class ItemHeaderAddressBinding implements ViewBinding {
  @NonNull
  private final UnSectionView rootView;

  @NonNull
  public final UnSectionView sectionView;

  private ItemHeaderAddressBinding(@NonNull UnSectionView rootView,
      @NonNull UnSectionView sectionView) {
    this.rootView = rootView;
    this.sectionView = sectionView;
  }

  @Override
  @NonNull
  public UnSectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderAddressBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException whose message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an UnSectionView throws ClassCastException here.
    UnSectionView sectionView = (UnSectionView) rootView;

    return new ItemHeaderAddressBinding((UnSectionView) rootView, sectionView);
  }
}
