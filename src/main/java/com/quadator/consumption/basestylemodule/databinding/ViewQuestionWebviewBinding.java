/*
 * Holds typed references to the views of the view_question_webview layout. It matches
 * ViewQuestionBinding's fields except that question_text is looked up as an UnWebView instead of
 * an HtmlTextView. inflate builds the layout detached, optionally attaches it, and then calls
 * bind. bind checks four IDs in order and throws a NullPointerException naming the first one
 * missing. When all are present, the root is cast to ConstraintLayout and stored both privately
 * and as the public root.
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
import com.quadator.consumption.basestylemodule.htmlviews.UnWebView;

public final class ViewQuestionWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View answerBand;

  @NonNull
  public final HtmlTextView answerText;

  /**
   * Typed as UnWebView, so a layout whose question_text view has another type fails the assignment
   * in bind with a ClassCastException rather than a null check.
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
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root, with layout
    // parameters taken from parent when one is given.
    View root = inflater.inflate(R.layout.view_question_webview, parent, false);
    // Calls addView on parent directly, so a true flag with a null parent cannot work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionWebviewBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so that the error path after it knows which lookup
    // broke out. For example, a missing question_topic_group_name leaves id at that ID after the
    // other three succeed.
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
      UnWebView questionText = rootView.findViewById(id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.question_topic_group_name;
      AppCompatTextView questionTopicGroupName = rootView.findViewById(id);
      if (questionTopicGroupName == null) {
        break missingId;
      }

      // The root view itself becomes both root and rootView, with no lookup. Its cast runs only
      // once the four children have been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ViewQuestionWebviewBinding((ConstraintLayout) rootView, answerBand, answerText,
          questionText, questionTopicGroupName, root);
    }
    // Converts the failed ID to its resource name so the thrown message shows which required view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
