/*
 * Binds the goal-list header, a ConstraintLayout root with two text views. bind finds
 * goal_list_bs_edit and then goal_list_bs_title by id. It returns the binding when both exist and
 * otherwise throws a NullPointerException naming the first one not found.
 */
package com.quadator.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.profile.R;

public final class ProfileGoalListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView goalListBsEdit;

  @NonNull
  public final AppCompatTextView goalListBsTitle;

  /**
   * Private, so bind is the only way in, and only after both lookups succeed.
   */
  private ProfileGoalListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView goalListBsEdit, @NonNull AppCompatTextView goalListBsTitle) {
    this.rootView = rootView;
    this.goalListBsEdit = goalListBsEdit;
    this.goalListBsTitle = goalListBsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileGoalListHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // If both views are absent, only goal_list_bs_edit is reported, since the title is never
    // looked up after the first break.
    missingId: {
      id = R.id.goal_list_bs_edit;
      AppCompatTextView goalListBsEdit = ViewBindings.findChildViewById(rootView, id);
      if (goalListBsEdit == null) {
        break missingId;
      }

      id = R.id.goal_list_bs_title;
      AppCompatTextView goalListBsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalListBsTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, or ClassCastException is thrown here.
      return new ProfileGoalListHeaderBinding((ConstraintLayout) rootView, goalListBsEdit,
          goalListBsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
