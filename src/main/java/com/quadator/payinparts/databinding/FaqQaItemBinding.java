/*
 * Gives typed access to the question and answer text views of one FAQ entry view. Only bind is
 * offered, so the view must be inflated elsewhere and passed in whole, and bind checks that both
 * text views are present before the binding exists.
 */
package com.quadator.payinparts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.payinparts.R;

public final class FaqQaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView pipFaqAnswerText;

  @NonNull
  public final AppCompatTextView pipFaqQuestionText;

  private FaqQaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView pipFaqAnswerText, @NonNull AppCompatTextView pipFaqQuestionText) {
    this.rootView = rootView;
    this.pipFaqAnswerText = pipFaqAnswerText;
    this.pipFaqQuestionText = pipFaqQuestionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqQaItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    missingId: {
      // The answer view is looked up before the question view, so if both are absent the error
      // names pip_faq_answer_text.
      id = R.id.pip_faq_answer_text;
      AppCompatTextView pipFaqAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (pipFaqAnswerText == null) {
        break missingId;
      }

      id = R.id.pip_faq_question_text;
      AppCompatTextView pipFaqQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (pipFaqQuestionText == null) {
        break missingId;
      }

      return new FaqQaItemBinding((ConstraintLayout) rootView, pipFaqAnswerText,
          pipFaqQuestionText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
