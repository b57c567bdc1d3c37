/*
 * Wraps a layout whose root is itself an UnEpoxyRecyclerView. inflate builds the view, optionally
 * attaches it and passes it to bind. bind exposes that one view both through getRoot() and as
 * goalListRecyclerView, so no child lookup can fail.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.setup.R;

public final class GoalListSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final UnEpoxyRecyclerView rootView;

  @NonNull
  public final UnEpoxyRecyclerView goalListRecyclerView;

  private GoalListSheetLayoutBinding(@NonNull UnEpoxyRecyclerView rootView,
      @NonNull UnEpoxyRecyclerView goalListRecyclerView) {
    this.rootView = rootView;
    this.goalListRecyclerView = goalListRecyclerView;
  }

  @Override
  @NonNull
  public UnEpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalListSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the inflated root as the returned view
    // rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.goal_list_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalListSheetLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UnEpoxyRecyclerView goalListRecyclerView = (UnEpoxyRecyclerView) rootView;

    return new GoalListSheetLayoutBinding((UnEpoxyRecyclerView) rootView, goalListRecyclerView);
  }
}
