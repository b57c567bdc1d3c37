/*
 * Wraps a layout whose root view is itself the UnSectionView, so bind does no child lookup and
 * rootView and header end up as the same object.
 */
package com.quadator.payinparts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.section.UnSectionView;

public final class PipHeaderItemSmallBinding implements ViewBinding {
  @NonNull
  private final UnSectionView rootView;

  @NonNull
  public final UnSectionView header;

  private PipHeaderItemSmallBinding(@NonNull UnSectionView rootView, @NonNull UnSectionView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public UnSectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static PipHeaderItemSmallBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with message rootView; a root of another class fails
    // at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UnSectionView header = (UnSectionView) rootView;

    return new PipHeaderItemSmallBinding((UnSectionView) rootView, header);
  }
}
