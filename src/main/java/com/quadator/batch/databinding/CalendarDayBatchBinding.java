/*
 * Binds one day cell under a FrameLayout root: bind finds the day text first and the round
 * background view second, and builds the binding only if both exist; otherwise it throws, naming
 * the id that failed.
 */
package com.quadator.batch.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.batch.R;

public final class CalendarDayBatchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final View roundBgView;

  private CalendarDayBatchBinding(@NonNull FrameLayout rootView, @NonNull TextView dayText,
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
  public static CalendarDayBatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.day_text;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.round_bg_view;
      // roundBgView is typed as plain View, so any widget with this id is accepted.
      View roundBgView = ViewBindings.findChildViewById(rootView, id);
      if (roundBgView == null) {
        break missingId;
      }

      return new CalendarDayBatchBinding((FrameLayout) rootView, dayText, roundBgView);
    }
    // If day_text is missing, round_bg_view is never looked up and the message names day_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
