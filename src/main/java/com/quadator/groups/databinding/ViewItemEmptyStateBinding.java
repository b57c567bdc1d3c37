/*
 * Wraps a view that is itself an UnEmptyStateView and has no children to look up. bind only checks
 * the view for null, casts it and stores it as the root.
 */
package com.quadator.groups.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.UnEmptyStateView;

public final class ViewItemEmptyStateBinding implements ViewBinding {
  @NonNull
  private final UnEmptyStateView rootView;

  private ViewItemEmptyStateBinding(@NonNull UnEmptyStateView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UnEmptyStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemEmptyStateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other type throws ClassCastException here.
    return new ViewItemEmptyStateBinding((UnEmptyStateView) rootView);
  }
}
