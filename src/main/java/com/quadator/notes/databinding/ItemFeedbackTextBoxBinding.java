/*
 * Binds a feedback text-box item: bind finds the character-limit label and the edit field under a
 * LinearLayout root and returns them as public fields, or throws an error naming the first one it
 * cannot find. Callers pass in a view that already holds this layout.
 */
package com.quadator.notes.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadator.notes.R;

public final class ItemFeedbackTextBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView charLimitText;

  @NonNull
  public final AppCompatEditText feedbackEditText;

  private ItemFeedbackTextBoxBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView charLimitText, @NonNull AppCompatEditText feedbackEditText) {
    this.rootView = rootView;
    this.charLimitText = charLimitText;
    this.feedbackEditText = feedbackEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackTextBoxBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view just searched for,
    // so the error below names that view.
    missingId: {
      id = R.id.char_limit_text;
      AppCompatTextView charLimitText = rootView.findViewById(id);
      if (charLimitText == null) {
        break missingId;
      }

      id = R.id.feedback_edit_text;
      AppCompatEditText feedbackEditText = rootView.findViewById(id);
      if (feedbackEditText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws a ClassCastException even when both
      // children were found.
      return new ItemFeedbackTextBoxBinding((LinearLayout) rootView, charLimitText,
          feedbackEditText);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
