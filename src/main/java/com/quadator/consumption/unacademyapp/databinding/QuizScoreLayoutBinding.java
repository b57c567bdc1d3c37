/*
 * Binds a score layout whose FrameLayout root doubles as the score_layout view, plus the
 * percentage text and the progress view found under it. Only bind is offered, and a missing child
 * throws with its resource name.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.views.QuizScoreProgressView;

public final class QuizScoreLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final QuizScoreProgressView quizScoreProgress;

  @NonNull
  public final FrameLayout scoreLayout;

  private QuizScoreLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView percentage,
      @NonNull QuizScoreProgressView quizScoreProgress, @NonNull FrameLayout scoreLayout) {
    this.rootView = rootView;
    this.percentage = percentage;
    this.quizScoreProgress = quizScoreProgress;
    this.scoreLayout = scoreLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizScoreLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the thrown error.
    int id;
    missingId: {
      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.quiz_score_progress;
      // A view under this id of another class fails this assignment's cast rather than reaching
      // the break.
      QuizScoreProgressView quizScoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (quizScoreProgress == null) {
        break missingId;
      }

      // scoreLayout is the root itself, not a lookup, so it and getRoot() return the same
      // FrameLayout and id is left unchanged. A root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout scoreLayout = (FrameLayout) rootView;

      return new QuizScoreLayoutBinding((FrameLayout) rootView, percentage, quizScoreProgress,
          scoreLayout);
    }
    // id is either percentage or quiz_score_progress, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
