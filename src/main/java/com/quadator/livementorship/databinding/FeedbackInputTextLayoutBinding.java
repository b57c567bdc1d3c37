/*
 * Gives typed access to a ConstraintLayout holding a tip text, a text input field and the input
 * layout around it. bind works on a view the caller has already inflated. It looks up the three
 * children by ID in order, casts the root, and returns a binding only when all three are found.
 * Otherwise it throws NullPointerException with the resource name of the first absent ID.
 */
package com.quadator.livementorship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.livementorship.R;

public final class FeedbackInputTextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView feedbackTip;

  @NonNull
  public final TextInputEditText tellUsMoreTextInput;

  /**
   * Found by its own ID lookup from the root, independently of tellUsMoreTextInput; bind does not
   * check that the edit text sits inside this layout.
   */
  @NonNull
  public final UnTextInputLayout tellUsMoreTextInputLayout;

  private FeedbackInputTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView feedbackTip, @NonNull TextInputEditText tellUsMoreTextInput,
      @NonNull UnTextInputLayout tellUsMoreTextInputLayout) {
    this.rootView = rootView;
    this.feedbackTip = feedbackTip;
    this.tellUsMoreTextInput = tellUsMoreTextInput;
    this.tellUsMoreTextInputLayout = tellUsMoreTextInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackInputTextLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.feedback_tip;
      AppCompatTextView feedbackTip = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTip == null) {
        break missingId;
      }

      id = R.id.tell_us_more_text_input;
      TextInputEditText tellUsMoreTextInput = ViewBindings.findChildViewById(rootView, id);
      if (tellUsMoreTextInput == null) {
        break missingId;
      }

      id = R.id.tell_us_more_text_input_layout;
      UnTextInputLayout tellUsMoreTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (tellUsMoreTextInputLayout == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a wrong root type surfaces as
      // ClassCastException only when every child is present.
      return new FeedbackInputTextLayoutBinding((ConstraintLayout) rootView, feedbackTip,
          tellUsMoreTextInput, tellUsMoreTextInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
