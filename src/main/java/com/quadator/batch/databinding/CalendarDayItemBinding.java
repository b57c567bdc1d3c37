/*
 * Binds a day item with a ConstraintLayout root and two text views, a day name and a day number;
 * bind finds them in that order below the root and throws on the first one missing, so the
 * constructor only ever sees non-null views.
 */
package com.quadator.batch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.batch.R;

public final class CalendarDayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDayName;

  @NonNull
  public final TextView tvDayNum;

  private CalendarDayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDayName, @NonNull TextView tvDayNum) {
    this.rootView = rootView;
    this.tvDayName = tvDayName;
    this.tvDayNum = tvDayNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tv_day_name;
      // The result is cast to the variable's type, so a view with this id that is not an
      // AppCompatTextView fails here with ClassCastException.
      AppCompatTextView tvDayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDayName == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      TextView tvDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      return new CalendarDayItemBinding((ConstraintLayout) rootView, tvDayName, tvDayNum);
    }
    // When tv_day_name is found but tv_day_num is not, id holds R.id.tv_day_num, so that is the
    // name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
