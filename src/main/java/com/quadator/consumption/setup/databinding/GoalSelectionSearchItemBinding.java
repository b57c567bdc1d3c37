/*
 * Binds a search row whose root is also its container, so bind only has to find one child text
 * view. It throws with that view's resource name when the child is absent, and otherwise wraps the
 * two references.
 */
package com.quadator.consumption.setup.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.setup.R;

public final class GoalSelectionSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goalSelectionSearchContainer;

  @NonNull
  public final AppCompatTextView goalSelectionSearchText;

  private GoalSelectionSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goalSelectionSearchContainer,
      @NonNull AppCompatTextView goalSelectionSearchText) {
    this.rootView = rootView;
    this.goalSelectionSearchContainer = goalSelectionSearchContainer;
    this.goalSelectionSearchText = goalSelectionSearchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalSelectionSearchItemBinding bind(@NonNull View rootView) {
    // Container and root are the same LinearLayout. The cast throws ClassCastException before the
    // lookup if the root is another type.
    LinearLayout goalSelectionSearchContainer = (LinearLayout) rootView;

    int id = R.id.goal_selection_search_text;
    AppCompatTextView goalSelectionSearchText = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup there is no labelled block, so the failure path is written inline here.
    if (goalSelectionSearchText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new GoalSelectionSearchItemBinding((LinearLayout) rootView, goalSelectionSearchContainer,
        goalSelectionSearchText);
  }
}
