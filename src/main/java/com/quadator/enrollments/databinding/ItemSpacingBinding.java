package com.quadator.enrollments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Typed reference to item_spacing, a spacer whose root is a plain View with no child views, so
 * bind only wraps the root.
 */
public final class ItemSpacingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemSpacingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpacingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemSpacingBinding(rootView);
  }
}
