/*
 * Wraps an UpiListItem custom view and does no child lookups: bind checks rootView for null and
 * casts it, throwing ClassCastException if it is another view type.
 */
package com.quadator.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.payment.customLayouts.UpiListItem;

public final class UpiListItemViewBinding implements ViewBinding {
  @NonNull
  private final UpiListItem rootView;

  private UpiListItemViewBinding(@NonNull UpiListItem rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns the same object that was passed to bind.
   */
  @Override
  @NonNull
  public UpiListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static UpiListItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UpiListItemViewBinding((UpiListItem) rootView);
  }
}
