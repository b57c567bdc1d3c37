/*
 * Wraps a view whose root is an UnListMediumView, with no child lookups. bind checks the view for
 * null and casts it once, and the same object becomes both the root and viewRoot.
 */
package com.quadator.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.list.UnListMediumView;

public final class ItemSearchFreeClassRedirectionBinding implements ViewBinding {
  @NonNull
  private final UnListMediumView rootView;

  @NonNull
  public final UnListMediumView viewRoot;

  private ItemSearchFreeClassRedirectionBinding(@NonNull UnListMediumView rootView,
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
  public static ItemSearchFreeClassRedirectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is of another type, so callers must pass this
    // layout's root view.
    UnListMediumView viewRoot = (UnListMediumView) rootView;

    return new ItemSearchFreeClassRedirectionBinding((UnListMediumView) rootView, viewRoot);
  }
}
