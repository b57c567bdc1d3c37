/*
 * Binds the goal divider layout, which exposes no child views, so the binding holds only the
 * LinearLayout root. inflate creates the layout, and bind wraps whatever root it is given.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.setup.R;

public final class GoalDividerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GoalDividerLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalDividerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalDividerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goal_divider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalDividerLayoutBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException labelled rootView before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for a root that is not a LinearLayout.
    return new GoalDividerLayoutBinding((LinearLayout) rootView);
  }
}
