/*
 * Binds a layout whose root is a ConstraintLayout holding a header text view and an icon; bind is
 * the sole entry point and expects an inflated root. The root fills both the private rootView and
 * the public container field, so getRoot and container return the same object.
 */
package com.quadator.consumption.setup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.setup.R;

public final class GoalHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView goalHeader;

  @NonNull
  public final AppCompatImageView goalHeaderIcon;

  private GoalHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView goalHeader,
      @NonNull AppCompatImageView goalHeaderIcon) {
    this.rootView = rootView;
    this.container = container;
    this.goalHeader = goalHeader;
    this.goalHeaderIcon = goalHeaderIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Casting rootView first means a root of another class throws ClassCastException at once,
    // ahead of any missing-ID error.
    missingId: {
      // The root view itself is the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.goal_header;
      AppCompatTextView goalHeader = ViewBindings.findChildViewById(rootView, id);
      if (goalHeader == null) {
        break missingId;
      }

      id = R.id.goal_header_icon;
      AppCompatImageView goalHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (goalHeaderIcon == null) {
        break missingId;
      }

      return new GoalHeaderLayoutBinding((ConstraintLayout) rootView, container, goalHeader,
          goalHeaderIcon);
    }
    // Only goal_header and goal_header_icon can lead here, since container needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
