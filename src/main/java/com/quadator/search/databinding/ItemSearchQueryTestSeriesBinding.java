/*
 * Wraps a test series card whose root view is itself the UnTestSeriesCard. rootView and viewRoot
 * hold the same object, and no child lookup is done.
 */
package com.quadator.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.test.UnTestSeriesCard;

public final class ItemSearchQueryTestSeriesBinding implements ViewBinding {
  @NonNull
  private final UnTestSeriesCard rootView;

  @NonNull
  public final UnTestSeriesCard viewRoot;

  private ItemSearchQueryTestSeriesBinding(@NonNull UnTestSeriesCard rootView,
      @NonNull UnTestSeriesCard viewRoot) {
    this.rootView = rootView;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public UnTestSeriesCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchQueryTestSeriesBinding bind(@NonNull View rootView) {
    // An explicit null root is rejected here with a NullPointerException. A root that is not an
    // UnTestSeriesCard fails at the following cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UnTestSeriesCard viewRoot = (UnTestSeriesCard) rootView;

    return new ItemSearchQueryTestSeriesBinding((UnTestSeriesCard) rootView, viewRoot);
  }
}
