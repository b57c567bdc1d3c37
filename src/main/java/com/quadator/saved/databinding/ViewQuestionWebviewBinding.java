/*
 * Holds typed references to the children of the view_question_webview layout. It has the same ids
 * as view_question, except that question_text resolves to an UnWebView instead of an HTML text
 * view. inflate builds the layout detached, adds it to the parent if asked, then passes it to
 * bind. bind resolves the four children in a fixed order, and the first one missing ends in a
 * NullPointerException that names its resource. The root ConstraintLayout is stored both as the
 * private rootView returned by getRoot and as the public field root.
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
import com.quadator.saved.customview.UnWebView;

public final class ViewQuestionWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View answerBand;

  @NonNull
  public final HtmlTextView answerText;

  /**
   * The field is named questionText but typed UnWebView. The generic lookup in bind casts to this
   * type, so a layout whose question_text is another kind of view fails there with
   * ClassCastException.
   */
  @NonNull
  public final UnWebView questionText;

  @NonNull
  public final AppCompatTextView questionTopicGroupName;

  @NonNull
  public final ConstraintLayout root;

  private ViewQuestionWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull View answerBand,
      @NonNull HtmlTextView answerText, @NonNull UnWebView questionText,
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
  public static ViewQuestionWebviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which is the view whose
    // children bind must find. Adding it to the parent happens afterwards, and a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.view_question_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionWebviewBinding bind(@NonNull View rootView) {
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
      UnWebView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.question_topic_group_name;
      AppCompatTextView questionTopicGroupName = ViewBindings.findChildViewById(rootView, id);
      if (questionTopicGroupName == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ViewQuestionWebviewBinding((ConstraintLayout) rootView, answerBand, answerText,
          questionText, questionTopicGroupName, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
