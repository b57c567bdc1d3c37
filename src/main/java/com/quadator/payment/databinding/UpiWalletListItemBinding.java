/*
 * Binds a layout whose root is itself an UnListMediumView; bind rejects null explicitly, then
 * casts rootView without any id lookup.
 */
package com.quadator.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.list.UnListMediumView;

public final class UpiWalletListItemBinding implements ViewBinding {
  @NonNull
  private final UnListMediumView rootView;

  /**
   * Same object as rootView, both set from the one cast in bind, so getRoot and listItem are
   * interchangeable.
   */
  @NonNull
  public final UnListMediumView listItem;

  private UpiWalletListItemBinding(@NonNull UnListMediumView rootView,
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
  public static UpiWalletListItemBinding bind(@NonNull View rootView) {
    // Fails with the message rootView on null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UnListMediumView listItem = (UnListMediumView) rootView;

    return new UpiWalletListItemBinding((UnListMediumView) rootView, listItem);
  }
}
