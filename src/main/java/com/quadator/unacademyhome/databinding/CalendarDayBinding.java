/*
 * Wraps a calendar day cell: a FrameLayout root holding a day text and a round background view.
 * bind finds both by id and builds the binding, or throws a NullPointerException naming the first
 * one missing.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.unacademyhome.R;

public final class CalendarDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final View roundBgView;

  private CalendarDayBinding(@NonNull FrameLayout rootView, @NonNull TextView dayText,
      @NonNull View roundBgView) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.roundBgView = roundBgView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.day_text;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.round_bg_view;
      // Looked up as a plain View, so any view type with this id is accepted.
      View roundBgView = ViewBindings.findChildViewById(rootView, id);
      if (roundBgView == null) {
        break missingId;
      }

      return new CalendarDayBinding((FrameLayout) rootView, dayText, roundBgView);
    }
    // If day_text is found but round_bg_view is not, id holds round_bg_view here, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
