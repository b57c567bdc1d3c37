/*
 * Wraps the inflated separator layout for typed access. Both inflate overloads inflate the layout
 * and pass the view to bind, which casts it to FrameLayout and keeps it as the root that getRoot
 * returns.
 */
package com.quadator.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.quadator.planner.R;

/**
 * View binding of separator_build_planner_educator_list: a root FrameLayout with no child views.
 */
public final class SeparatorBuildPlannerEducatorListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SeparatorBuildPlannerEducatorListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeparatorBuildPlannerEducatorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeparatorBuildPlannerEducatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view only when attachToParent is true, with parent
    // supplying layout params either way; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.separator_build_planner_educator_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeparatorBuildPlannerEducatorListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the given view is not a FrameLayout.
    return new SeparatorBuildPlannerEducatorListBinding((FrameLayout) rootView);
  }
}
