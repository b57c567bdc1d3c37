/*
 * Wraps the profile_goal_list_bs_layout layout, whose root is itself the only bound view. bind
 * checks for null, casts the root to UnEpoxyRecyclerView and stores that one object both as the
 * root and as profileGoalListRecyclerView.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.unacademyhome.R;

public final class ProfileGoalListBsLayoutBinding implements ViewBinding {
  @NonNull
  private final UnEpoxyRecyclerView rootView;

  /**
   * Refers to the very same object as rootView, not to a child of it.
   */
  @NonNull
  public final UnEpoxyRecyclerView profileGoalListRecyclerView;

  private ProfileGoalListBsLayoutBinding(@NonNull UnEpoxyRecyclerView rootView,
      @NonNull UnEpoxyRecyclerView profileGoalListRecyclerView) {
    this.rootView = rootView;
    this.profileGoalListRecyclerView = profileGoalListRecyclerView;
  }

  @Override
  @NonNull
  public UnEpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileGoalListBsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root, which bind requires to be the recycler
    // view itself; attaching happens separately and then needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_goal_list_bs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileGoalListBsLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here: a root of any other class fails with ClassCastException.
    UnEpoxyRecyclerView profileGoalListRecyclerView = (UnEpoxyRecyclerView) rootView;

    return new ProfileGoalListBsLayoutBinding((UnEpoxyRecyclerView) rootView,
        profileGoalListRecyclerView);
  }
}
