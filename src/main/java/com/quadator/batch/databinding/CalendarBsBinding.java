/*
 * Builds the binding for a calendar sheet layout: inflate creates R.layout.calendar_bs, optionally
 * attaches it to a parent, and passes the root to bind. bind looks up the calendar, its container,
 * a horizontal loader and a top indicator below the ConstraintLayout root, in that order, and
 * throws naming the first id it cannot find. The resulting object only holds references and adds
 * no behavior to the views.
 */
package com.quadator.batch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendarview.CalendarView;
import com.quadator.batch.R;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;

public final class CalendarBsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final ConstraintLayout calendarContainer;

  /**
   * Holds the view with R.id.progress_bar_container, which the lookup requires to be an
   * UnHorizontalLoader or it fails with ClassCastException.
   */
  @NonNull
  public final UnHorizontalLoader progressBarContainer;

  @NonNull
  public final View topIndicator;

  private CalendarBsBinding(@NonNull ConstraintLayout rootView, @NonNull CalendarView calendar,
      @NonNull ConstraintLayout calendarContainer,
      @NonNull UnHorizontalLoader progressBarContainer, @NonNull View topIndicator) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.calendarContainer = calendarContainer;
    this.progressBarContainer = progressBarContainer;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the new layout root rather than parent, so bind
    // receives the view it expects.
    View root = inflater.inflate(R.layout.calendar_bs, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.calendar_container;
      ConstraintLayout calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      UnHorizontalLoader progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      return new CalendarBsBinding((ConstraintLayout) rootView, calendar, calendarContainer,
          progressBarContainer, topIndicator);
    }
    // Example: if calendar and calendar_container are found but progress_bar_container is not, id
    // holds that third id and top_indicator is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
