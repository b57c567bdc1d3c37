/*
 * Binds a layout made only of an UnEmptyStateView root with no child views: bind checks for null
 * and casts the root, and getRoot returns it typed as that view.
 */
package com.quadator.specialclass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.UnEmptyStateView;

public final class NoClassFoundModelBinding implements ViewBinding {
  @NonNull
  private final UnEmptyStateView rootView;

  private NoClassFoundModelBinding(@NonNull UnEmptyStateView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UnEmptyStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoClassFoundModelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NoClassFoundModelBinding((UnEmptyStateView) rootView);
  }
}
