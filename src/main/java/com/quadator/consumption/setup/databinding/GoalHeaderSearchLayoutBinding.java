/*
 * Wraps an already inflated header view and exposes its root and its one title text view as typed
 * fields. bind looks up the single required child and either builds the wrapper or throws with the
 * absent view's resource name. There is no inflate here, so callers must inflate the layout
 * themselves.
 */
package com.quadator.consumption.setup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.setup.R;

public final class GoalHeaderSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView goalHeader;

  private GoalHeaderSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView goalHeader) {
    this.rootView = rootView;
    this.container = container;
    this.goalHeader = goalHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalHeaderSearchLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error message.
    int id;
    missingId: {
      // The root doubles as container, so both fields refer to the same object. A root that is not
      // a ConstraintLayout fails here with ClassCastException before any lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.goal_header;
      AppCompatTextView goalHeader = ViewBindings.findChildViewById(rootView, id);
      if (goalHeader == null) {
        break missingId;
      }

      return new GoalHeaderSearchLayoutBinding((ConstraintLayout) rootView, container, goalHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
