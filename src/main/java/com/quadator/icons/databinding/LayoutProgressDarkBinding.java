/*
 * Wraps a layout made of a single RelativeLayout, so bind does no child lookups and both rootView
 * and reloadProgressLayout refer to that same view.
 */
package com.quadator.icons.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutProgressDarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout reloadProgressLayout;

  private LayoutProgressDarkBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout reloadProgressLayout) {
    this.rootView = rootView;
    this.reloadProgressLayout = reloadProgressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressDarkBinding bind(@NonNull View rootView) {
    // Because no lookup runs that would fail on its own, a null root is rejected explicitly with
    // the message "rootView" rather than a view id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout reloadProgressLayout = (RelativeLayout) rootView;

    return new LayoutProgressDarkBinding((RelativeLayout) rootView, reloadProgressLayout);
  }
}
