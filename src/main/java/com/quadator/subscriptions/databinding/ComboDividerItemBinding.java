/*
 * Wraps the root LinearLayout of the combo_divider_item layout, with no child views, so a divider
 * can be inflated and handled as a ViewBinding.
 */
package com.quadator.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.subscriptions.R;

public final class ComboDividerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ComboDividerItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComboDividerItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
    // Inflating with false and then calling addView lets parent lend layout params while attaching
    // stays under the caller's flag; a null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.combo_divider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComboDividerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComboDividerItemBinding((LinearLayout) rootView);
  }
}
