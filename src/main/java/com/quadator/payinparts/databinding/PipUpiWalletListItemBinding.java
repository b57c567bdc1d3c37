/*
 * Binds a layout whose root is an UnListMediumView. bind casts the given view and stores it twice,
 * as rootView and as listItem, so both fields refer to one view.
 */
package com.quadator.payinparts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.list.UnListMediumView;

public final class PipUpiWalletListItemBinding implements ViewBinding {
  @NonNull
  private final UnListMediumView rootView;

  @NonNull
  public final UnListMediumView listItem;

  private PipUpiWalletListItemBinding(@NonNull UnListMediumView rootView,
      @NonNull UnListMediumView listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public UnListMediumView getRoot() {
    return rootView;
  }

  @NonNull
  public static PipUpiWalletListItemBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with message rootView; a different view class fails
    // at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UnListMediumView listItem = (UnListMediumView) rootView;

    return new PipUpiWalletListItemBinding((UnListMediumView) rootView, listItem);
  }
}
