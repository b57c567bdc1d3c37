/*
 * Wraps a layout whose root view is itself the UnSectionView, exposing it both as getRoot and as
 * header.
 */
package com.quadator.referral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.section.UnSectionView;

public final class HeaderViewBinding implements ViewBinding {
  @NonNull
  private final UnSectionView rootView;

  @NonNull
  public final UnSectionView header;

  private HeaderViewBinding(@NonNull UnSectionView rootView, @NonNull UnSectionView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public UnSectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewBinding bind(@NonNull View rootView) {
    // Despite the NonNull annotation, a null argument is rejected explicitly with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here, because header and the root are the same object.
    UnSectionView header = (UnSectionView) rootView;

    return new HeaderViewBinding((UnSectionView) rootView, header);
  }
}
