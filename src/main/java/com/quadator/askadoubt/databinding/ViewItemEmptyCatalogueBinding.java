/*
 * Binds a layout whose only view is an UnEmptyStateView, so no child lookup is needed and the root
 * also serves as emptyView.
 */
package com.quadator.askadoubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.UnEmptyStateView;

public final class ViewItemEmptyCatalogueBinding implements ViewBinding {
  @NonNull
  private final UnEmptyStateView rootView;

  @NonNull
  public final UnEmptyStateView emptyView;

  private ViewItemEmptyCatalogueBinding(@NonNull UnEmptyStateView rootView,
      @NonNull UnEmptyStateView emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public UnEmptyStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemEmptyCatalogueBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, since casting null succeeds, and would
    // yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UnEmptyStateView emptyView = (UnEmptyStateView) rootView;

    return new ViewItemEmptyCatalogueBinding((UnEmptyStateView) rootView, emptyView);
  }
}
