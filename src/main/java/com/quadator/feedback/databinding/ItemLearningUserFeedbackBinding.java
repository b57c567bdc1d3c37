/*
 * Binds the free-text feedback item, whose root is an UnTextInputLayout, to a typed reference for
 * the edit text inside it. bind requires an existing view, checks for its one child by ID, and
 * throws naming that ID if it is absent.
 */
package com.quadator.feedback.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.feedback.R;

public final class ItemLearningUserFeedbackBinding implements ViewBinding {
  @NonNull
  private final UnTextInputLayout rootView;

  @NonNull
  public final TextInputEditText feedbackEditText;

  private ItemLearningUserFeedbackBinding(@NonNull UnTextInputLayout rootView,
      @NonNull TextInputEditText feedbackEditText) {
    this.rootView = rootView;
    this.feedbackEditText = feedbackEditText;
  }

  @Override
  @NonNull
  public UnTextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningUserFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedback_edit_text;
      TextInputEditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so passing a view of another type throws
      // ClassCastException even when the edit text is present.
      return new ItemLearningUserFeedbackBinding((UnTextInputLayout) rootView, feedbackEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
