/*
 * Gives typed access to the views of the goal_removal_confirmation_bottomsheet layout: a line
 * view, an image, primary and secondary texts, and two UnButton views, one for cancel and one for
 * remove. inflate builds the tree from that layout, attaches it only when asked, and passes the
 * root to bind. bind looks up the six children by ID in a fixed order and passes them to the
 * private constructor with the ConstraintLayout root. Any absent child makes bind throw, so a
 * returned binding always has all six fields set.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.unacademyhome.R;

public final class GoalRemovalConfirmationBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View goalRemovalBsLine;

  @NonNull
  public final UnButton goalRemovalCancelButton;

  @NonNull
  public final AppCompatTextView goalRemovalPrimaryText;

  @NonNull
  public final UnButton goalRemovalRemoveButton;

  @NonNull
  public final AppCompatTextView goalRemovalSecondaryText;

  @NonNull
  public final AppCompatImageView imageView;

  private GoalRemovalConfirmationBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View goalRemovalBsLine, @NonNull UnButton goalRemovalCancelButton,
      @NonNull AppCompatTextView goalRemovalPrimaryText,
      @NonNull UnButton goalRemovalRemoveButton,
      @NonNull AppCompatTextView goalRemovalSecondaryText, @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.goalRemovalBsLine = goalRemovalBsLine;
    this.goalRemovalCancelButton = goalRemovalCancelButton;
    this.goalRemovalPrimaryText = goalRemovalPrimaryText;
    this.goalRemovalRemoveButton = goalRemovalRemoveButton;
    this.goalRemovalSecondaryText = goalRemovalSecondaryText;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalRemovalConfirmationBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView is then called on it.
    // The inflater never attaches here, which keeps the root from being added twice.
    View root = inflater.inflate(R.layout.goal_removal_confirmation_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalRemovalConfirmationBottomsheetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // The lookups run in this order: bs_line, cancel_button, primary_text, remove_button,
    // secondary_text, imageView. For example, if the first three exist but
    // goal_removal_remove_button does not, id holds that ID at the break, the message reports it,
    // and the last two are never searched.
    missingId: {
      id = R.id.goal_removal_bs_line;
      View goalRemovalBsLine = rootView.findViewById(id);
      if (goalRemovalBsLine == null) {
        break missingId;
      }

      id = R.id.goal_removal_cancel_button;
      UnButton goalRemovalCancelButton = rootView.findViewById(id);
      if (goalRemovalCancelButton == null) {
        break missingId;
      }

      id = R.id.goal_removal_primary_text;
      AppCompatTextView goalRemovalPrimaryText = rootView.findViewById(id);
      if (goalRemovalPrimaryText == null) {
        break missingId;
      }

      id = R.id.goal_removal_remove_button;
      UnButton goalRemovalRemoveButton = rootView.findViewById(id);
      if (goalRemovalRemoveButton == null) {
        break missingId;
      }

      id = R.id.goal_removal_secondary_text;
      AppCompatTextView goalRemovalSecondaryText = rootView.findViewById(id);
      if (goalRemovalSecondaryText == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The two UnButton arguments are separate views found under different IDs, so swapping their
      // order here would swap the cancel and remove fields. A root that is not a ConstraintLayout
      // throws a ClassCastException.
      return new GoalRemovalConfirmationBottomsheetBinding((ConstraintLayout) rootView,
          goalRemovalBsLine, goalRemovalCancelButton, goalRemovalPrimaryText,
          goalRemovalRemoveButton, goalRemovalSecondaryText, imageView);
    }
    // getResourceName gives the full resource name for the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
