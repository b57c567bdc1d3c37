/*
 * Wraps a feed item rooted at a ConstraintLayout that has no child views to reference, so the
 * binding holds only the root.
 */
package com.quadator.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.icons.R;

public final class ItemAnyfeedBlankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemAnyfeedBlankBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnyfeedBlankBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and it returns the
    // new view rather than parent. addView then attaches the view when asked, so a null parent
    // with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.item_anyfeed_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnyfeedBlankBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAnyfeedBlankBinding((ConstraintLayout) rootView);
  }
}
