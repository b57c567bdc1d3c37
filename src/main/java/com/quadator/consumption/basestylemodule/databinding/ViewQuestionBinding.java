/*
 * Holds typed references to the views of the view_question layout: an answer band, HtmlTextView
 * question and answer texts, and a topic-group label. inflate creates the layout detached,
 * optionally attaches it, and delegates to bind. bind looks up four child IDs in order, throws a
 * NullPointerException naming the first one missing, and otherwise casts the root to
 * ConstraintLayout and stores it under two fields.
 */
package com.quadator.consumption.basestylemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.R;
import com.quadator.consumption.basestylemodule.htmlviews.HtmlTextView;

public final class ViewQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View answerBand;

  @NonNull
  public final HtmlTextView answerText;

  @NonNull
  public final HtmlTextView questionText;

  @NonNull
  public final AppCompatTextView questionTopicGroupName;

  /**
   * The same object as rootView. It is kept as a public field so callers can reach the root
   * without calling getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  private ViewQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull View answerBand,
      @NonNull HtmlTextView answerText, @NonNull HtmlTextView questionText,
      @NonNull AppCompatTextView questionTopicGroupName, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.answerBand = answerBand;
    this.answerText = answerText;
    this.questionText = questionText;
    this.questionTopicGroupName = questionTopicGroupName;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the question layout's root rather than the parent,
    // and parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.view_question, parent, false);
    // A true flag needs a non-null parent, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress. If answer_text is missing, the break happens
    // before question_text is tried, and the message names answer_text.
    int id;
    missingId: {
      id = R.id.answer_band;
      View answerBand = rootView.findViewById(id);
      if (answerBand == null) {
        break missingId;
      }

      id = R.id.answer_text;
      HtmlTextView answerText = rootView.findViewById(id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.question_text;
      HtmlTextView questionText = rootView.findViewById(id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.question_topic_group_name;
      AppCompatTextView questionTopicGroupName = rootView.findViewById(id);
      if (questionTopicGroupName == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a non-ConstraintLayout root
      // throws ClassCastException rather than the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ViewQuestionBinding((ConstraintLayout) rootView, answerBand, answerText,
          questionText, questionTopicGroupName, root);
    }
    // The resource name of the failed ID, rather than its integer value, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
