/*
 * Binds a goal header whose root is a ConstraintLayout holding a goal text and a trophy image. The
 * two fragment holders above bind it as a nested part, passing in the header view they found by
 * ID.
 */
package com.quadator.platformbatches.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.platformbatches.R;

public final class PlatformGoalHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView goalHeader;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView trophy;

  private PlatformGoalHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView goalHeader, @NonNull ConstraintLayout headerContainer,
      @NonNull ImageView trophy) {
    this.rootView = rootView;
    this.goalHeader = goalHeader;
    this.headerContainer = headerContainer;
    this.trophy = trophy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformGoalHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.goal_header;
      AppCompatTextView goalHeader = ViewBindings.findChildViewById(rootView, id);
      if (goalHeader == null) {
        break missingId;
      }

      // headerContainer is the root itself and the same object as rootView, so it needs no lookup
      // or missing-ID check. The cast fails with ClassCastException for any other root type.
      ConstraintLayout headerContainer = (ConstraintLayout) rootView;

      // If goal_header is found but trophy is not, id is reassigned here first, so the report
      // names trophy.
      id = R.id.trophy;
      ImageView trophy = ViewBindings.findChildViewById(rootView, id);
      if (trophy == null) {
        break missingId;
      }

      return new PlatformGoalHeaderBinding((ConstraintLayout) rootView, goalHeader,
          headerContainer, trophy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
