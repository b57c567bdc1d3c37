/*
 * Wraps the layout_menu_loader layout, whose single view is an UnHorizontalLoader root. bind casts
 * that root and stores it twice, as the root and as progressBarContainer; inflate builds the view
 * and hands it to bind.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.unacademyhome.R;

public final class LayoutMenuLoaderBinding implements ViewBinding {
  @NonNull
  private final UnHorizontalLoader rootView;

  @NonNull
  public final UnHorizontalLoader progressBarContainer;

  private LayoutMenuLoaderBinding(@NonNull UnHorizontalLoader rootView,
      @NonNull UnHorizontalLoader progressBarContainer) {
    this.rootView = rootView;
    this.progressBarContainer = progressBarContainer;
  }

  @Override
  @NonNull
  public UnHorizontalLoader getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_menu_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuLoaderBinding bind(@NonNull View rootView) {
    // Runtime guard for a null root, giving an exception whose message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup, because the root is the container; any other root class fails this cast.
    UnHorizontalLoader progressBarContainer = (UnHorizontalLoader) rootView;
    return new LayoutMenuLoaderBinding((UnHorizontalLoader) rootView, progressBarContainer);
  }
}
