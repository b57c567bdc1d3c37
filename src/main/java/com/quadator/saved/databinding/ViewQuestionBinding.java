/*
 * Holds typed references to the children of the view_question layout: a band view, HTML text views
 * for the question and the answer, and a topic group label. inflate builds the layout without
 * attaching it, adds it to the parent if asked, then passes it to bind. bind looks up each child
 * by id in a fixed order and stops at the first one that is absent. The root ConstraintLayout is
 * kept twice, as the private rootView that getRoot returns and as the public field root.
 */
package com.quadator.saved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.htmlviews.HtmlTextView;
import com.quadator.saved.R;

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
   * This is the same object as rootView, because bind casts the one root view for both fields.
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
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout's own root rather than the parent, so
    // bind searches the view that owns these ids. Attaching then happens by hand. When
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionBinding bind(@NonNull View rootView) {
    // A missing required child jumps out of the block to report its id.
    int id;
    missingId: {
      id = R.id.answer_band;
      View answerBand = ViewBindings.findChildViewById(rootView, id);
      if (answerBand == null) {
        break missingId;
      }

      id = R.id.answer_text;
      HtmlTextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.question_text;
      HtmlTextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.question_topic_group_name;
      AppCompatTextView questionTopicGroupName = ViewBindings.findChildViewById(rootView, id);
      if (questionTopicGroupName == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ViewQuestionBinding((ConstraintLayout) rootView, answerBand, answerText,
          questionText, questionTopicGroupName, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
