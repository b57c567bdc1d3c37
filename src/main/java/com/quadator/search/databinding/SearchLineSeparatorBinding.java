package com.quadator.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the search line separator, a single View with no children.
 */
public final class SearchLineSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SearchLineSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLineSeparatorBinding bind(@NonNull View rootView) {
    return new SearchLineSeparatorBinding(rootView);
  }
}
