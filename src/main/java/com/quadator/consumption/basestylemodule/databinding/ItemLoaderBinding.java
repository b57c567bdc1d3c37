/*
 * Wraps a view that is itself the loader, so the root and the loader field point at the same
 * object and no child lookup is needed. bind rejects a null root with a NullPointerException
 * naming the parameter.
 */
package com.quadator.consumption.basestylemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.UnHorizontalLoader;

/**
 * A view binding class.
 */
public final class ItemLoaderBinding implements ViewBinding {
  @NonNull
  private final UnHorizontalLoader rootView;

  @NonNull
  public final UnHorizontalLoader loader;

  private ItemLoaderBinding(@NonNull UnHorizontalLoader rootView,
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
  public static ItemLoaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts act on the same object, so a non-null root of any other type throws
    // ClassCastException here.
    return new ItemLoaderBinding((UnHorizontalLoader) rootView, (UnHorizontalLoader) rootView);
  }
}
