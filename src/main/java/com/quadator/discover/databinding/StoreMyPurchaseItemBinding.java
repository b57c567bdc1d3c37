/*
 * Wraps a layout whose root is itself an UnStoreCard with no child views looked up; getRoot
 * returns that card.
 */
package com.quadator.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.store.UnStoreCard;

public final class StoreMyPurchaseItemBinding implements ViewBinding {
  @NonNull
  private final UnStoreCard rootView;

  private StoreMyPurchaseItemBinding(@NonNull UnStoreCard rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UnStoreCard getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreMyPurchaseItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with a ClassCastException, while a null root is
    // already stopped by the check above.
    return new StoreMyPurchaseItemBinding((UnStoreCard) rootView);
  }
}
