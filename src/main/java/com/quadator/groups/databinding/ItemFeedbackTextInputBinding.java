/*
 * Wraps a text-input layout. bind looks up the text field under the given root, casts the root
 * itself to UnTextInputLayout, and returns a holder whose final fields give direct access to both
 * views without further lookups.
 */
package com.quadator.groups.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.groups.R;

public final class ItemFeedbackTextInputBinding implements ViewBinding {
  @NonNull
  private final UnTextInputLayout rootView;

  @NonNull
  public final TextInputEditText feedbackEditText;

  @NonNull
  public final UnTextInputLayout rootEditText;

  private ItemFeedbackTextInputBinding(@NonNull UnTextInputLayout rootView,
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
  public static ItemFeedbackTextInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedback_edit_text;
      TextInputEditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException here
      // rather than the missing-view error.
      UnTextInputLayout rootEditText = (UnTextInputLayout) rootView;

      return new ItemFeedbackTextInputBinding((UnTextInputLayout) rootView, feedbackEditText,
          rootEditText);
    }
    // Reached only through break, with id still holding the lookup that failed, so the message
    // names that view; getResourceName gives it in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
