/*
 * Binds the goal selection empty-state layout as a bare LinearLayout root with no child view
 * fields. inflate builds the view, and bind wraps it.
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

public final class GoalSelectionEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GoalSelectionEmptyLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalSelectionEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalSelectionEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the inflater itself attaches
    // nothing.
    View root = inflater.inflate(R.layout.goal_selection_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalSelectionEmptyLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException labelled rootView, despite the NonNull
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed, so the only remaining check is this cast, which fails for a
    // root that is not a LinearLayout.
    return new GoalSelectionEmptyLayoutBinding((LinearLayout) rootView);
  }
}
