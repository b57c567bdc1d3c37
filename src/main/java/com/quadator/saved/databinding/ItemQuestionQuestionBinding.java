package com.quadator.saved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.htmlviews.HtmlTextView;

public final class ItemQuestionQuestionBinding implements ViewBinding {
  @NonNull
  private final HtmlTextView rootView;

  @NonNull
  public final HtmlTextView questionText;

  private ItemQuestionQuestionBinding(@NonNull HtmlTextView rootView,
      @NonNull HtmlTextView questionText) {
    this.rootView = rootView;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public HtmlTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionQuestionBinding bind(@NonNull View rootView) {
    // Throws with the message rootView when given null, rather than failing later on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed, because the root view itself is the question text.
    HtmlTextView questionText = (HtmlTextView) rootView;

    return new ItemQuestionQuestionBinding((HtmlTextView) rootView, questionText);
  }
}
