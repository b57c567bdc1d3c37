/*
 * Binds a layout made of a single UnEmptyStateView, which serves as both the root and the
 * no-result view field.
 */
package com.quadator.compete.api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.UnEmptyStateView;

public final class LayoutCompeteLeaderboardNoResultBinding implements ViewBinding {
  @NonNull
  private final UnEmptyStateView rootView;

  @NonNull
  public final UnEmptyStateView noResultView;

  private LayoutCompeteLeaderboardNoResultBinding(@NonNull UnEmptyStateView rootView,
      @NonNull UnEmptyStateView noResultView) {
    this.rootView = rootView;
    this.noResultView = noResultView;
  }

  @Override
  @NonNull
  public UnEmptyStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteLeaderboardNoResultBinding bind(@NonNull View rootView) {
    // A null cast would not throw, so this explicit check keeps a null root from producing a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type fails here with ClassCastException.
    UnEmptyStateView noResultView = (UnEmptyStateView) rootView;

    return new LayoutCompeteLeaderboardNoResultBinding((UnEmptyStateView) rootView, noResultView);
  }
}
