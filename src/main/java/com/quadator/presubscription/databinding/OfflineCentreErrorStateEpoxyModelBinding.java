/*
 * Gives typed access to a layout whose root is an UnEmptyStateView, through the ViewBinding
 * interface; bind casts the given view once and stores it as both the root and emptyState.
 */
package com.quadator.presubscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.UnEmptyStateView;

public final class OfflineCentreErrorStateEpoxyModelBinding implements ViewBinding {
  @NonNull
  private final UnEmptyStateView rootView;

  @NonNull
  public final UnEmptyStateView emptyState;

  private OfflineCentreErrorStateEpoxyModelBinding(@NonNull UnEmptyStateView rootView,
      @NonNull UnEmptyStateView emptyState) {
    this.rootView = rootView;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public UnEmptyStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineCentreErrorStateEpoxyModelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and emptyState are one object, so either field reaches the same widget; a root of
    // another class throws ClassCastException.
    UnEmptyStateView emptyState = (UnEmptyStateView) rootView;

    return new OfflineCentreErrorStateEpoxyModelBinding((UnEmptyStateView) rootView, emptyState);
  }
}
