/*
 * Binds the nine TextViews of a calendar header to final fields: seven day cells followed by a
 * month label and a year label. There is no inflate method, so the caller must pass an already
 * inflated view whose root is a ConstraintLayout. bind checks IDs in the order day1 through day7,
 * then month_text, then year_text, and throws a NullPointerException that names the first one it
 * cannot find.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class CalendarHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView day1;

  @NonNull
  public final TextView day2;

  @NonNull
  public final TextView day3;

  @NonNull
  public final TextView day4;

  @NonNull
  public final TextView day5;

  @NonNull
  public final TextView day6;

  @NonNull
  public final TextView day7;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView yearText;

  private CalendarHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView day1,
      @NonNull TextView day2, @NonNull TextView day3, @NonNull TextView day4,
      @NonNull TextView day5, @NonNull TextView day6, @NonNull TextView day7,
      @NonNull TextView monthText, @NonNull TextView yearText) {
    this.rootView = rootView;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.monthText = monthText;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarHeaderBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so a break leaves it pointing at the missing view;
    // if day4 is absent, id holds R.id.day4 and day5 onward are never searched.
    int id;
    missingId: {
      id = R.id.day1;
      TextView day1 = rootView.findViewById(id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day2;
      TextView day2 = rootView.findViewById(id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day3;
      TextView day3 = rootView.findViewById(id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day4;
      TextView day4 = rootView.findViewById(id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.day5;
      TextView day5 = rootView.findViewById(id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day6;
      TextView day6 = rootView.findViewById(id);
      if (day6 == null) {
        break missingId;
      }

      id = R.id.day7;
      TextView day7 = rootView.findViewById(id);
      if (day7 == null) {
        break missingId;
      }

      id = R.id.month_text;
      TextView monthText = rootView.findViewById(id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.year_text;
      TextView yearText = rootView.findViewById(id);
      if (yearText == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root cast throws
      // ClassCastException if the passed view is not a ConstraintLayout.
      return new CalendarHeaderBinding((ConstraintLayout) rootView, day1, day2, day3, day4, day5,
          day6, day7, monthText, yearText);
    }
    // Builds the failure message from the resource name of the ID left in id, so the message names
    // the exact day cell or label that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
