/*
 * Binds a layout whose root view is itself the UnSectionView, so header and getRoot return the
 * same object. There are no children to look up, and only the root's type is checked.
 */
package com.quadator.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.section.UnSectionView;

public final class HeaderItemSmallBinding implements ViewBinding {
  @NonNull
  private final UnSectionView rootView;

  @NonNull
  public final UnSectionView header;

  private HeaderItemSmallBinding(@NonNull UnSectionView rootView, @NonNull UnSectionView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public UnSectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderItemSmallBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, because the @NonNull annotation does not stop a caller from passing
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not an UnSectionView.
    UnSectionView header = (UnSectionView) rootView;

    return new HeaderItemSmallBinding((UnSectionView) rootView, header);
  }
}
