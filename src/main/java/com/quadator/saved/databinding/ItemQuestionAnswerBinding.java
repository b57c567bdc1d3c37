package com.quadator.saved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.htmlviews.HtmlTextView;
import com.quadator.saved.R;

public final class ItemQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HtmlTextView answerText;

  @NonNull
  public final AppCompatTextView correctText;

  private ItemQuestionAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull HtmlTextView answerText, @NonNull AppCompatTextView correctText) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.correctText = correctText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go answer_text, then correct_text. The first one found missing leaves its ID in id
    // when control breaks past the block.
    missingId: {
      id = R.id.answer_text;
      HtmlTextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.correct_text;
      AppCompatTextView correctText = ViewBindings.findChildViewById(rootView, id);
      if (correctText == null) {
        break missingId;
      }

      return new ItemQuestionAnswerBinding((ConstraintLayout) rootView, answerText, correctText);
    }
    // getResourceName yields the package:type/name form, so the message ends in id/correct_text
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
