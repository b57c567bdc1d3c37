/*
 * Holds typed references to the date card's frame, text label and UaDate widget, with a
 * ConstraintLayout as root. inflate builds the layout and hands it to bind, which looks up the
 * three ids in order and creates the binding only when all three are present.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.UaDate;
import com.quadator.unacademyhome.R;

public final class PlannerDateCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDate;

  @NonNull
  public final AppCompatTextView tvDatePlanner;

  @NonNull
  public final UaDate uaDateDatePlanner;

  private PlannerDateCardBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flDate,
      @NonNull AppCompatTextView tvDatePlanner, @NonNull UaDate uaDateDatePlanner) {
    this.rootView = rootView;
    this.flDate = flDate;
    this.tvDatePlanner = tvDatePlanner;
    this.uaDateDatePlanner = uaDateDatePlanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerDateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlannerDateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the card root; parent is used only for layout
    // params, and manual attachment follows if requested.
    View root = inflater.inflate(R.layout.planner_date_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerDateCardBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and reaches the throw, with id still set to the
    // failing lookup.
    missingId: {
      id = R.id.fl_date;
      FrameLayout flDate = (FrameLayout) rootView.findViewById(id);
      if (flDate == null) {
        break missingId;
      }

      id = R.id.tv_date_planner;
      AppCompatTextView tvDatePlanner = (AppCompatTextView) rootView.findViewById(id);
      if (tvDatePlanner == null) {
        break missingId;
      }

      id = R.id.uaDate_date_planner;
      // The cast to UaDate throws ClassCastException if the view with this id has another type.
      UaDate uaDateDatePlanner = (UaDate) rootView.findViewById(id);
      if (uaDateDatePlanner == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new PlannerDateCardBinding((ConstraintLayout) rootView, flDate, tvDatePlanner,
          uaDateDatePlanner);
    }
    // For example, a missing fl_date stops the lookups immediately, and the message names the
    // resource ending in id/fl_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
