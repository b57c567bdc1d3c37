/*
 * Wraps a layout whose root view is itself an UnComboButton, so the binding exposes no child
 * fields and getRoot returns the button directly. inflate builds the view, and bind only casts it.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.widget.button.UnComboButton;

public final class LayoutBottomSheetStickyBtnBinding implements ViewBinding {
  @NonNull
  private final UnComboButton rootView;

  private LayoutBottomSheetStickyBtnBinding(@NonNull UnComboButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UnComboButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetStickyBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetStickyBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_sheet_sticky_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetStickyBtnBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. The only checks are this null test and
    // the cast below, which throws ClassCastException if the root is not an UnComboButton.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutBottomSheetStickyBtnBinding((UnComboButton) rootView);
  }
}
