/*
 * Wraps a calendar bottom-sheet layout: a ConstraintLayout root holding a calendar view, its
 * container, a horizontal loader and a top indicator view. inflate creates the layout and
 * delegates to bind, which finds the four children by id in a fixed order. The first one missing
 * ends the search with a NullPointerException that names it, so a binding always holds all four
 * views.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendarview.CalendarView;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.unacademyhome.R;

public final class CalendarBsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final ConstraintLayout calendarContainer;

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
    // Inflating with attach set to false makes inflate return the new layout root rather than the
    // parent, which bind needs. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.calendar_bs, parent, false);
    // parent is nullable, but when attachToParent is true it must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // As in every lookup here, id is set first so the failure path can name it. If calendar is
      // missing, calendar_container and the rest are not searched.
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
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
