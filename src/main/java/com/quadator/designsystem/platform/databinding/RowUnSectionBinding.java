/*
 * Binds a row whose root view is an UnSectionView, with no child lookups. bind rejects null, casts
 * the view, and stores that one instance as both rootView and the public field named root.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.section.UnSectionView;

public final class RowUnSectionBinding implements ViewBinding {
  @NonNull
  private final UnSectionView rootView;

  /**
   * Same object that getRoot returns; the field and the method share the name root but not the
   * same member.
   */
  @NonNull
  public final UnSectionView root;

  private RowUnSectionBinding(@NonNull UnSectionView rootView, @NonNull UnSectionView root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public UnSectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUnSectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of another class fails here with ClassCastException.
    UnSectionView root = (UnSectionView) rootView;

    return new RowUnSectionBinding((UnSectionView) rootView, root);
  }
}
