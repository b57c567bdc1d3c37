/*
 * Binds the fragment_calendar_drawer layout: a ConstraintLayout root with a CalendarView, streak
 * texts, a divider, a nested streak container, a fire image and a title. inflate produces the
 * unattached tree and delegates to bind. bind looks up seven children by id in a fixed order and
 * throws a NullPointerException naming the first absent id. When all are found, it passes them and
 * the cast root to the private constructor.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kizitonwose.calendarview.CalendarView;
import com.quadator.unacademyhome.R;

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
   * Typed as plain View, so any view class carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout found by id below the root, separate from rootView; bind does not look up
   * its children through it but searches from the root.
   */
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
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calendar_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarDrawerBinding bind(@NonNull View rootView) {
    // Assigned before each findViewById call so the failure path reports exactly the id whose
    // lookup returned null.
    int id;
    missingId: {
      id = R.id.calendar;
      CalendarView calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.current_streak_text;
      TextView currentStreakText = rootView.findViewById(id);
      if (currentStreakText == null) {
        break missingId;
      }

      id = R.id.current_streak_title;
      TextView currentStreakTitle = rootView.findViewById(id);
      if (currentStreakTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.streak_container;
      ConstraintLayout streakContainer = rootView.findViewById(id);
      if (streakContainer == null) {
        break missingId;
      }

      id = R.id.streak_fire;
      ImageView streakFire = rootView.findViewById(id);
      if (streakFire == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another root type throws ClassCastException
      // here after every lookup succeeded.
      return new FragmentCalendarDrawerBinding((ConstraintLayout) rootView, calendar,
          currentStreakText, currentStreakTitle, divider, streakContainer, streakFire, title);
    }
    // Example: if calendar, current_streak_text and current_streak_title are found but divider is
    // not, the message ends with package:id/divider and the remaining three ids are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
