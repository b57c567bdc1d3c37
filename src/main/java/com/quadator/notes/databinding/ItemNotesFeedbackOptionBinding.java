/*
 * Binds one feedback option row, a checkbox beside an option label inside a ConstraintLayout. bind
 * searches for the checkbox first and then the label, and either returns both as public fields or
 * throws with the resource name of the first view not found.
 */
package com.quadator.notes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.notes.R;

public final class ItemNotesFeedbackOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatTextView option;

  private ItemNotesFeedbackOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull AppCompatTextView option) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.option = option;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotesFeedbackOptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, so if the checkbox is absent the label is never searched and the error
    // names the checkbox.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.option;
      AppCompatTextView option = rootView.findViewById(id);
      if (option == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws a ClassCastException for any other root type.
      return new ItemNotesFeedbackOptionBinding((ConstraintLayout) rootView, checkbox, option);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
