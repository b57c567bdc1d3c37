/*
 * Binds a layout made of a single UnSectionView that serves as both the root and the header field.
 * bind needs no ID lookups and checks only the root's type and that it is not null.
 */
package com.quadator.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.section.UnSectionView;

public final class HeaderListItemBinding implements ViewBinding {
  @NonNull
  private final UnSectionView rootView;

  @NonNull
  public final UnSectionView header;

  private HeaderListItemBinding(@NonNull UnSectionView rootView, @NonNull UnSectionView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public UnSectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderListItemBinding bind(@NonNull View rootView) {
    // Explicit null check, because @NonNull alone does not prevent a null argument at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used as the header itself, so a view of any other type throws ClassCastException
    // here.
    UnSectionView header = (UnSectionView) rootView;

    return new HeaderListItemBinding((UnSectionView) rootView, header);
  }
}
