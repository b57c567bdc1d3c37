/*
 * Binds one feedback option row: a ConstraintLayout root holding an option text and a toggle. bind
 * requires both children, checks option_text before toggle_view, and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.quadator.batch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.batch.R;
import com.quadator.designsystem.platform.widget.toggle.UnToggleView;

public final class LayoutFeedbackOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView optionText;

  @NonNull
  public final UnToggleView toggleView;

  private LayoutFeedbackOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView optionText, @NonNull UnToggleView toggleView) {
    this.rootView = rootView;
    this.optionText = optionText;
    this.toggleView = toggleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.option_text;
      AppCompatTextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      // Reached only once option_text was found, so a row missing both children reports
      // option_text.
      id = R.id.toggle_view;
      UnToggleView toggleView = ViewBindings.findChildViewById(rootView, id);
      if (toggleView == null) {
        break missingId;
      }

      // The root cast runs last, after both lookups, so a wrongly typed root is only caught when
      // both children are present.
      return new LayoutFeedbackOptionBinding((ConstraintLayout) rootView, optionText, toggleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
