/*
 * Binds a text input item whose root is itself the UnTextInputLayout, exposing the root twice: as
 * getRoot and as rootEditText. Only one child, the edit text, is looked up, so bind checks it
 * inline without a labelled block.
 */
package com.quadator.notes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.notes.R;

public final class ItemNotesFeedbackTextInputBinding implements ViewBinding {
  @NonNull
  private final UnTextInputLayout rootView;

  @NonNull
  public final TextInputEditText feedbackEditText;

  @NonNull
  public final UnTextInputLayout rootEditText;

  private ItemNotesFeedbackTextInputBinding(@NonNull UnTextInputLayout rootView,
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
  public static ItemNotesFeedbackTextInputBinding bind(@NonNull View rootView) {
    // A missing edit text is reported right away; the id is read again inside the branch only to
    // name the resource in the message.
    TextInputEditText feedbackEditText = ViewBindings.findChildViewById(rootView, R.id.feedback_edit_text);
    if (feedbackEditText == null) {
      int id = R.id.feedback_edit_text;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootEditText and rootView point to the same object, because the root view is the input
    // layout rather than a child found by id.
    UnTextInputLayout rootEditText = (UnTextInputLayout) rootView;

    return new ItemNotesFeedbackTextInputBinding((UnTextInputLayout) rootView, feedbackEditText,
        rootEditText);
  }
}
