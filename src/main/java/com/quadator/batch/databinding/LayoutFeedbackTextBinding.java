/*
 * Binds a feedback text field whose root is an UnTextInputLayout wrapping a TextInputEditText. The
 * root is exposed twice, through getRoot and as rootEditText, and the edit text is the only view
 * looked up by ID.
 */
package com.quadator.batch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.batch.R;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;

public final class LayoutFeedbackTextBinding implements ViewBinding {
  @NonNull
  private final UnTextInputLayout rootView;

  @NonNull
  public final TextInputEditText feedbackEditText;

  /**
   * Same object as rootView.
   */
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
    int id;
    missingId: {
      id = R.id.feedback_edit_text;
      TextInputEditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      // The cast comes after the child lookup, so a missing feedback_edit_text is reported before
      // a wrong root type would be detected.
      UnTextInputLayout rootEditText = (UnTextInputLayout) rootView;

      return new LayoutFeedbackTextBinding((UnTextInputLayout) rootView, feedbackEditText,
          rootEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
