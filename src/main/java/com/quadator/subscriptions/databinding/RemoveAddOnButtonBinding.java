/*
 * Wraps a remove_add_on_button layout whose root is itself the UnPillButton, so the binding holds
 * only that one view. inflate creates the view and passes it to bind, which checks for null and
 * casts; there are no child IDs to resolve.
 */
package com.quadator.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.subscriptions.R;

/**
 * A view binding class for the remove_add_on_button layout,
 * providing direct, type-safe access to its root view.
 */
public final class RemoveAddOnButtonBinding implements ViewBinding {
  @NonNull
  private final UnPillButton rootView;

  private RemoveAddOnButtonBinding(@NonNull UnPillButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UnPillButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveAddOnButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the button itself; when attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.remove_add_on_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveAddOnButtonBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a binding from holding a
    // null root behind the @NonNull field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not an UnPillButton.
    return new RemoveAddOnButtonBinding((UnPillButton) rootView);
  }
}
