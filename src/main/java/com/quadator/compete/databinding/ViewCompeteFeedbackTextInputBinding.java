/*
 * Binds an existing ConstraintLayout tree holding a Material TextInputEditText and a text view,
 * exposing both as typed fields. bind, the sole factory, checks edit_text_feedback and then
 * tv_title and either returns the holder or throws naming the missing ID.
 */
package com.quadator.compete.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.compete.R;

public final class ViewCompeteFeedbackTextInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editTextFeedback;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private constructor; bind is the only path, so both fields are set only after their lookups
   * succeeded.
   */
  private ViewCompeteFeedbackTextInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editTextFeedback, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.editTextFeedback = editTextFeedback;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ViewCompeteFeedbackTextInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_text_feedback;
      TextInputEditText editTextFeedback = ViewBindings.findChildViewById(rootView, id);
      if (editTextFeedback == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewCompeteFeedbackTextInputBinding((ConstraintLayout) rootView, editTextFeedback,
          tvTitle);
    }
    // getResourceName yields the full package:type/entry name for id, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
