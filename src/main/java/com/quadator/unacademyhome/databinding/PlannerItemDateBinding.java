/*
 * Binds the planner date item's three views without creating a separate root: the layout is
 * inflated straight into a caller-supplied parent, and that parent becomes the binding's root. For
 * this reason the only inflate overload requires a parent, and bind searches the parent for the
 * hour, AM/PM and container ids in that order.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class PlannerItemDateBinding implements ViewBinding {
  /**
   * A plain View, not a layout class, because it is whichever parent or view was passed to bind,
   * with no cast applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView plannerDateAmPm;

  @NonNull
  public final View plannerDateContainer;

  @NonNull
  public final AppCompatTextView plannerDateHour;

  private PlannerItemDateBinding(@NonNull View rootView,
      @NonNull AppCompatTextView plannerDateAmPm, @NonNull View plannerDateContainer,
      @NonNull AppCompatTextView plannerDateHour) {
    this.rootView = rootView;
    this.plannerDateAmPm = plannerDateAmPm;
    this.plannerDateContainer = plannerDateContainer;
    this.plannerDateHour = plannerDateHour;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so an explicit check throws an NPE with
    // the message parent before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so parent is the tree that bind searches.
    inflater.inflate(R.layout.planner_item_date, parent);
    // The binding's root is the parent itself, so getRoot returns the caller's view group and not
    // a view created here.
    return bind(parent);
  }

  @NonNull
  public static PlannerItemDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.planner_date_am_pm;
      AppCompatTextView plannerDateAmPm = (AppCompatTextView) rootView.findViewById(id);
      if (plannerDateAmPm == null) {
        break missingId;
      }

      id = R.id.planner_date_container;
      View plannerDateContainer = rootView.findViewById(id);
      if (plannerDateContainer == null) {
        break missingId;
      }

      id = R.id.planner_date_hour;
      AppCompatTextView plannerDateHour = (AppCompatTextView) rootView.findViewById(id);
      if (plannerDateHour == null) {
        break missingId;
      }

      // rootView is stored as given, so getRoot returns the exact view passed to bind.
      return new PlannerItemDateBinding(rootView, plannerDateAmPm, plannerDateContainer,
          plannerDateHour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
