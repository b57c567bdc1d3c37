/*
 * Binds a bottom sheet whose root is an UnBottomSheetLayout holding a single Epoxy recycler view.
 * inflate builds the tree from R.layout.profile_goal_list_bs_layout and may add it to parent. It
 * then calls bind, which resolves the recycler view by id and throws a NullPointerException with
 * its resource name if it is absent.
 */
package com.quadator.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.profile.R;

public final class ProfileGoalListBsLayoutBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView profileGoalListRecyclerView;

  private ProfileGoalListBsLayoutBinding(@NonNull UnBottomSheetLayout rootView,
      @NonNull UnEpoxyRecyclerView profileGoalListRecyclerView) {
    this.rootView = rootView;
    this.profileGoalListRecyclerView = profileGoalListRecyclerView;
  }

  @Override
  @NonNull
  public UnBottomSheetLayout getRoot() {
    return rootView;
  }

  /**
   * parent supplies layout params only, and when attachToParent is true it must be non-null, since
   * addView is then called on it.
   */
  @NonNull
  public static ProfileGoalListBsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_goal_list_bs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileGoalListBsLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With one child, the labelled block has a single exit: either the recycler view is found and
    // the binding returned, or the throw below runs.
    missingId: {
      id = R.id.profile_goal_list_recycler_view;
      UnEpoxyRecyclerView profileGoalListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileGoalListRecyclerView == null) {
        break missingId;
      }

      return new ProfileGoalListBsLayoutBinding((UnBottomSheetLayout) rootView,
          profileGoalListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
