/*
 * Binds the feedback input item, whose root is a UnTextInputLayout wrapping a TextInputEditText.
 * Only bind is offered, so the caller passes in a view it already inflated. The one required child
 * is the edit text, and the root is stored twice: as the private root and as the public
 * rootEditText.
 */
package com.quadator.educatorprofile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.educatorprofile.R;

public final class ItemEducatorProfileFeedbackTextInputBinding implements ViewBinding {
  @NonNull
  private final UnTextInputLayout rootView;

  @NonNull
  public final TextInputEditText feedbackEditText;

  @NonNull
  public final UnTextInputLayout rootEditText;

  private ItemEducatorProfileFeedbackTextInputBinding(@NonNull UnTextInputLayout rootView,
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
  public static ItemEducatorProfileFeedbackTextInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches the root's descendants for the edit text. If it is absent, the block
      // exits and the exception names feedback_edit_text, the only id that can fail here.
      id = R.id.feedback_edit_text;
      TextInputEditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      // The root layout itself doubles as the rootEditText view
      UnTextInputLayout rootEditText = (UnTextInputLayout) rootView;

      // Both constructor slots receive the same instance, so getRoot() and rootEditText are
      // interchangeable references. Any error, hint or enabled state set through one is seen
      // through the other.
      return new ItemEducatorProfileFeedbackTextInputBinding(rootEditText, feedbackEditText,
          rootEditText);
    }
    // Reached only when the edit text was not found. The cast above never runs on this path, so a
    // wrong root type cannot mask the missing-view error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
