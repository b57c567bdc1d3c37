/*
 * Binds a bottom sheet layout with a line view, an image, two texts and two buttons under a
 * ConstraintLayout root. inflate reads goal_removal_confirmation_bottomsheet and passes the root
 * to bind. bind checks the six children in the order the fields are declared and builds the
 * binding only when every one is present.
 */
package com.quadator.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.profile.R;

public final class GoalRemovalConfirmationBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the line is reachable only through View methods.
   */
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
    // The parent serves only to build layout params; keeping attachToRoot false makes inflate
    // return this layout's root instead of parent, so bind searches and casts the right view.
    View root = inflater.inflate(R.layout.goal_removal_confirmation_bottomsheet, parent, false);
    // Adds the root as the parent's last child only when requested, after inflation and before
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalRemovalConfirmationBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so a break leaves the failing id in place; a layout
    // lacking both buttons reports goal_removal_cancel_button, which is checked first.
    missingId: {
      id = R.id.goal_removal_bs_line;
      View goalRemovalBsLine = ViewBindings.findChildViewById(rootView, id);
      if (goalRemovalBsLine == null) {
        break missingId;
      }

      id = R.id.goal_removal_cancel_button;
      UnButton goalRemovalCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (goalRemovalCancelButton == null) {
        break missingId;
      }

      id = R.id.goal_removal_primary_text;
      AppCompatTextView goalRemovalPrimaryText = ViewBindings.findChildViewById(rootView, id);
      if (goalRemovalPrimaryText == null) {
        break missingId;
      }

      id = R.id.goal_removal_remove_button;
      // The lookup result is cast to the local's type; if the view with this id is not a UnButton,
      // the assignment throws ClassCastException rather than breaking out.
      UnButton goalRemovalRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (goalRemovalRemoveButton == null) {
        break missingId;
      }

      id = R.id.goal_removal_secondary_text;
      AppCompatTextView goalRemovalSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (goalRemovalSecondaryText == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The six children and the cast root go to the constructor, which stores them unchanged in
      // final fields.
      return new GoalRemovalConfirmationBottomsheetBinding((ConstraintLayout) rootView,
          goalRemovalBsLine, goalRemovalCancelButton, goalRemovalPrimaryText,
          goalRemovalRemoveButton, goalRemovalSecondaryText, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
