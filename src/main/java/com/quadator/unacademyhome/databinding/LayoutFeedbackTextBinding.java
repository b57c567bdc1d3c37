/*
 * Binds a feedback text field whose root is itself an UnTextInputLayout holding a
 * TextInputEditText. Only the edit text is looked up, and the root doubles as rootEditText.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.unacademyhome.R;

public final class LayoutFeedbackTextBinding implements ViewBinding {
  @NonNull
  private final UnTextInputLayout rootView;

  @NonNull
  public final TextInputEditText feedbackEditText;

  @NonNull
  public final UnTextInputLayout rootEditText;

  private LayoutFeedbackTextBinding(@NonNull UnTextInputLayout rootView,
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
  public static LayoutFeedbackTextBinding bind(@NonNull View rootView) {
    // With one lookup there is no labelled block; a missing edit text throws right here with its
    // resource name.
    int id = R.id.feedback_edit_text;
    TextInputEditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
    if (feedbackEditText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // findChildViewById searches below the root, so the root cannot be found that way and is cast
    // directly; rootEditText and getRoot therefore return the same object.
    UnTextInputLayout rootEditText = (UnTextInputLayout) rootView;

    return new LayoutFeedbackTextBinding((UnTextInputLayout) rootView, feedbackEditText, rootEditText);
  }
}
