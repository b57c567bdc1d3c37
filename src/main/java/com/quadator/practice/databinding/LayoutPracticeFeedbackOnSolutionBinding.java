/*
 * Gives typed, ready-found references to the four children of a feedback layout rooted in a
 * ConstraintLayout, so callers avoid repeated id lookups. A binding is created only through bind,
 * which searches an already inflated tree in a fixed order and either returns a filled instance or
 * throws an exception naming the first id it could not find.
 */
package com.quadator.practice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.practice.R;

public final class LayoutPracticeFeedbackOnSolutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView feedbackQuestion;

  @NonNull
  public final Guideline guidelineMid;

  @NonNull
  public final AppCompatImageView ivNegative;

  @NonNull
  public final AppCompatImageView ivPositive;

  private LayoutPracticeFeedbackOnSolutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView feedbackQuestion, @NonNull Guideline guidelineMid,
      @NonNull AppCompatImageView ivNegative, @NonNull AppCompatImageView ivPositive) {
    this.rootView = rootView;
    this.feedbackQuestion = feedbackQuestion;
    this.guidelineMid = guidelineMid;
    this.ivNegative = ivNegative;
    this.ivPositive = ivPositive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The labeled block lets each failed lookup jump to one shared error path. For example, if
   * feedback_question and guideline_mid are found but iv_negative is not, the block exits with id
   * equal to R.id.iv_negative. The message then names that id, and iv_positive is never searched.
   */
  @NonNull
  public static LayoutPracticeFeedbackOnSolutionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.feedback_question;
      AppCompatTextView feedbackQuestion = ViewBindings.findChildViewById(rootView, id);
      if (feedbackQuestion == null) {
        break missingId;
      }

      id = R.id.guideline_mid;
      Guideline guidelineMid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMid == null) {
        break missingId;
      }

      id = R.id.iv_negative;
      AppCompatImageView ivNegative = ViewBindings.findChildViewById(rootView, id);
      if (ivNegative == null) {
        break missingId;
      }

      id = R.id.iv_positive;
      AppCompatImageView ivPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivPositive == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new LayoutPracticeFeedbackOnSolutionBinding((ConstraintLayout) rootView,
          feedbackQuestion, guidelineMid, ivNegative, ivPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
