/*
 * Binds a feedback text box item whose root is an UnTextInputLayout containing a
 * TextInputEditText. The view is inflated elsewhere and passed to bind, which finds the edit text
 * and reuses the root as rootEditText.
 */
package com.quadator.askadoubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;

public final class ClassRatingFeedbackTextBoxItemBinding implements ViewBinding {
  @NonNull
  private final UnTextInputLayout rootView;

  @NonNull
  public final TextInputEditText feedbackEditText;

  @NonNull
  public final UnTextInputLayout rootEditText;

  private ClassRatingFeedbackTextBoxItemBinding(@NonNull UnTextInputLayout rootView,
      @NonNull TextInputEditText feedbackEditText, @NonNull UnTextInputLayout rootEditText) {
    this.rootView = rootView;
    this.feedbackEditText = feedbackEditText;
    this.rootEditText = rootEditText;
  }

  @Override
  @NonNull
  public UnTextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassRatingFeedbackTextBoxItemBinding bind(@NonNull View rootView) {
    // With a single required child, the lookup is checked inline rather than inside a labelled
    // block, but the error message has the same form.
    int id = R.id.feedback_edit_text;
    TextInputEditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
    if (feedbackEditText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootEditText is the same object as rootView, because the layout's id for it is on the root
    // itself. A root of another type throws ClassCastException here.
    UnTextInputLayout rootEditText = (UnTextInputLayout) rootView;

    return new ClassRatingFeedbackTextBoxItemBinding((UnTextInputLayout) rootView, feedbackEditText, rootEditText);
  }
}
