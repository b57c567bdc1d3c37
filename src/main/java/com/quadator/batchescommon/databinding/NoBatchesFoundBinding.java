/*
 * Wraps an empty-state view that is the whole layout. The binding holds only its root and does no
 * child lookups.
 */
package com.quadator.batchescommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.UnEmptyStateView;

public final class NoBatchesFoundBinding implements ViewBinding {
  @NonNull
  private final UnEmptyStateView rootView;

  private NoBatchesFoundBinding(@NonNull UnEmptyStateView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UnEmptyStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoBatchesFoundBinding bind(@NonNull View rootView) {
    // A null root gets an explicit NullPointerException. A non-null root that is not a
    // UnEmptyStateView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NoBatchesFoundBinding((UnEmptyStateView) rootView);
  }
}
