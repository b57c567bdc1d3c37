/*
 * Binds a layout that consists of just one UnHorizontalLoader, which is both the root and the only
 * exposed view. No children are searched, so bind only checks the argument and casts it.
 */
package com.quadator.livementorship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.UnHorizontalLoader;

public final class HorizontalLoaderModelLayoutBinding implements ViewBinding {
  @NonNull
  private final UnHorizontalLoader rootView;

  @NonNull
  public final UnHorizontalLoader loader;

  private HorizontalLoaderModelLayoutBinding(@NonNull UnHorizontalLoader rootView,
      @NonNull UnHorizontalLoader loader) {
    this.rootView = rootView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public UnHorizontalLoader getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalLoaderModelLayoutBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null, but a null is still rejected explicitly here, with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used directly as the loader; a root view of any other type fails here with
    // ClassCastException.
    UnHorizontalLoader loader = (UnHorizontalLoader) rootView;

    // Passes the same object twice, so getRoot() and loader refer to one view.
    return new HorizontalLoaderModelLayoutBinding((UnHorizontalLoader) rootView, loader);
  }
}
