/*
 * Wraps the root LinearLayout of the add_on_divider layout so callers can inflate or adopt it
 * through the ViewBinding interface; it exposes no child views, only the root.
 */
package com.quadator.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.subscriptions.R;

public final class AddOnDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AddOnDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOnDividerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still supplies layout params,
    // and attaching is then done by hand below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.add_on_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddOnDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AddOnDividerBinding((LinearLayout) rootView);
  }
}
