/*
 * Binds the fragment_calendar_drawer layout: a calendar, streak texts, a streak image, a divider
 * and a title under a ConstraintLayout root. inflate builds the tree and calls bind, which runs
 * seven ID lookups in a fixed order. bind returns a binding only when every lookup succeeds; the
 * first failure ends in a NullPointerException naming that ID.
 */
package com.quadator.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendarview.CalendarView;
import com.quadator.planner.R;

public final class FragmentCalendarDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final TextView currentStreakText;

  @NonNull
  public final TextView currentStreakTitle;

  /**
   * Typed as a plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout streakContainer;

  @NonNull
  public final ImageView streakFire;

  @NonNull
  public final TextView title;

  private FragmentCalendarDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendar, @NonNull TextView currentStreakText,
      @NonNull TextView currentStreakTitle, @NonNull View divider,
      @NonNull ConstraintLayout streakContainer, @NonNull ImageView streakFire,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.currentStreakText = currentStreakText;
    this.currentStreakTitle = currentStreakTitle;
    this.divider = divider;
    this.streakContainer = streakContainer;
    this.streakFire = streakFire;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarDrawerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given, but the root is attached only by the addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_calendar_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarDrawerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each of the seven lookups, so a break leaves the failing view's ID
    // for the message. For example, if current_streak_title is missing, calendar and
    // current_streak_text were found and divider onward are skipped.
    missingId: {
      id = R.id.calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.current_streak_text;
      TextView currentStreakText = ViewBindings.findChildViewById(rootView, id);
      if (currentStreakText == null) {
        break missingId;
      }

      id = R.id.current_streak_title;
      TextView currentStreakTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentStreakTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.streak_container;
      ConstraintLayout streakContainer = ViewBindings.findChildViewById(rootView, id);
      if (streakContainer == null) {
        break missingId;
      }

      id = R.id.streak_fire;
      ImageView streakFire = ViewBindings.findChildViewById(rootView, id);
      if (streakFire == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found; a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentCalendarDrawerBinding((ConstraintLayout) rootView, calendar,
          currentStreakText, currentStreakTitle, divider, streakContainer, streakFire, title);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
