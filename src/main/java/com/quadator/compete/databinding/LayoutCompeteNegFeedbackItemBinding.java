/*
 * Wraps a single list-action view that is itself the layout root; with no inflate here, callers
 * inflate elsewhere and pass the view to bind.
 */
package com.quadator.compete.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.list.UnListSmallActionView;

public final class LayoutCompeteNegFeedbackItemBinding implements ViewBinding {
  @NonNull
  private final UnListSmallActionView rootView;

  @NonNull
  public final UnListSmallActionView listItem;

  private LayoutCompeteNegFeedbackItemBinding(@NonNull UnListSmallActionView rootView,
      @NonNull UnListSmallActionView listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public UnListSmallActionView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteNegFeedbackItemBinding bind(@NonNull View rootView) {
    // This explicit check makes a null argument fail with an NPE naming "rootView" instead of
    // failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: listItem and the root are the same object, and a root of any other
    // class fails this cast with ClassCastException.
    UnListSmallActionView listItem = (UnListSmallActionView) rootView;

    return new LayoutCompeteNegFeedbackItemBinding((UnListSmallActionView) rootView, listItem);
  }
}
