/*
 * Binds the report text box layout: bind finds a character-limit text view and a feedback edit
 * text under an inflated LinearLayout root, then stores both with that root for the caller.
 */
package com.quadator.community.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.community.R;

public final class ItemReportTextBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView charLimitText;

  @NonNull
  public final AppCompatEditText feedbackEditText;

  private ItemReportTextBoxBinding(@NonNull LinearLayout rootView,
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

  /**
   * Checks char_limit_text before feedback_edit_text, so when both are absent only char_limit_text
   * is named in the thrown message. A root that is not a LinearLayout fails the cast with
   * ClassCastException.
   */
  @NonNull
  public static ItemReportTextBoxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.char_limit_text;
      AppCompatTextView charLimitText = ViewBindings.findChildViewById(rootView, id);
      if (charLimitText == null) {
        break missingId;
      }

      id = R.id.feedback_edit_text;
      AppCompatEditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      return new ItemReportTextBoxBinding((LinearLayout) rootView, charLimitText, feedbackEditText);
    }
    // The resource name, rather than the raw integer id, shows which view of the layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
