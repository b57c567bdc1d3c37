/*
 * Wraps a row layout that is a single UnListMediumView, exposing that root under two names.
 */
package com.quadator.platformbatches.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.list.UnListMediumView;

public final class PlatformRowUnListMediumBinding implements ViewBinding {
  @NonNull
  private final UnListMediumView rootView;

  @NonNull
  public final UnListMediumView viewRoot;

  private PlatformRowUnListMediumBinding(@NonNull UnListMediumView rootView,
      @NonNull UnListMediumView viewRoot) {
    this.rootView = rootView;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public UnListMediumView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformRowUnListMediumBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // viewRoot and rootView refer to the same object. Any view that is not an UnListMediumView
    // throws ClassCastException here, and a null root is already rejected just above.
    UnListMediumView viewRoot = (UnListMediumView) rootView;

    return new PlatformRowUnListMediumBinding((UnListMediumView) rootView, viewRoot);
  }
}
