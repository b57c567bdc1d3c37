/*
 * Binds a single UnListMediumView that is both the root and the only exposed view; bind does no id
 * lookups, only a null check and a cast.
 */
package com.quadator.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.list.UnListMediumView;

public final class WalletListItemBinding implements ViewBinding {
  @NonNull
  private final UnListMediumView rootView;

  /**
   * Refers to the very object held in rootView, since bind passes the same cast view for both.
   */
  @NonNull
  public final UnListMediumView listItem;

  private WalletListItemBinding(@NonNull UnListMediumView rootView,
      @NonNull UnListMediumView listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public UnListMediumView getRoot() {
    return rootView;
  }

  /**
   * A null rootView throws NullPointerException; a view of another class throws ClassCastException
   * at the cast.
   */
  @NonNull
  public static WalletListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UnListMediumView listItem = (UnListMediumView) rootView;

    return new WalletListItemBinding((UnListMediumView) rootView, listItem);
  }
}
