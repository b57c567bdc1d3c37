/*
 * Wraps a footer layout whose child views are not exposed. inflate builds
 * R.layout.item_empty_bottom_space_footer, and bind only casts the root to ConstraintLayout,
 * keeping it as both rootView and container. Binding fails only when the root is null or is not a
 * ConstraintLayout.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.livementorship.R;

public final class ItemEmptyBottomSpaceFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  private ItemEmptyBottomSpaceFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyBottomSpaceFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyBottomSpaceFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the footer root; the parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.item_empty_bottom_space_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyBottomSpaceFooterBinding bind(@NonNull View rootView) {
    // Without id lookups there is no missing-id message, so this is the one explicit failure path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException here if the layout root is not a ConstraintLayout.
    ConstraintLayout container = (ConstraintLayout) rootView;

    return new ItemEmptyBottomSpaceFooterBinding((ConstraintLayout) rootView, container);
  }
}
