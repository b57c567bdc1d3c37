/*
 * Wraps a layout whose root is itself the single bound view. bind rejects a null root and stores
 * that same view as both the root and blockItem, with no child lookup and no inflate helper.
 */
package com.quadator.presubscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DividerBackgroundBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View blockItem;

  private DividerBackgroundBinding(@NonNull View rootView, @NonNull View blockItem) {
    this.rootView = rootView;
    this.blockItem = blockItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerBackgroundBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View blockItem = rootView;
    return new DividerBackgroundBinding(rootView, blockItem);
  }
}
