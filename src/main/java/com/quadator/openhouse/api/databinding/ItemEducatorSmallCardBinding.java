/*
 * Wraps a layout whose root is itself an UnEducatorSmallCard: bind does no child lookups and
 * simply exposes that same view through both getRoot() and viewRoot.
 */
package com.quadator.openhouse.api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.educator.UnEducatorSmallCard;

public final class ItemEducatorSmallCardBinding implements ViewBinding {
  @NonNull
  private final UnEducatorSmallCard rootView;

  @NonNull
  public final UnEducatorSmallCard viewRoot;

  private ItemEducatorSmallCardBinding(@NonNull UnEducatorSmallCard rootView,
      @NonNull UnEducatorSmallCard viewRoot) {
    this.rootView = rootView;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public UnEducatorSmallCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEducatorSmallCardBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not block nulls at runtime, so this explicit check gives a
    // clear message instead of a failure later on. A non-null root of another type fails at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UnEducatorSmallCard viewRoot = (UnEducatorSmallCard) rootView;
    return new ItemEducatorSmallCardBinding((UnEducatorSmallCard) rootView, viewRoot);
  }
}
