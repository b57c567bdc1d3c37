/*
 * Binds sixteen view fields of a QuizHelper to views found under a root view. They cover the title
 * and info text, the results, the score progress, and the loader and error views. Unbind removes
 * them again. The binding holds the helper from construction until unbind, then drops it and
 * rejects any later call.
 */
package com.quadator.consumption.unacademyapp.helpers;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.views.QuizScoreProgressView;

public class QuizHelper_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind tests for this null state.
   */
  private QuizHelper target;

  public QuizHelper_ViewBinding(QuizHelper target, View source) {
    this.target = target;

    // Each field is found by id under source and cast to the listed class. A missing view or wrong
    // type throws IllegalStateException quoting the field, and the lines after it never run.
    target.quizTitle = Utils.findRequiredViewAsType(source, R.id.quiz_title, "field 'quizTitle'", TextView.class);
    target.quizInfo = Utils.findRequiredViewAsType(source, R.id.quiz_info, "field 'quizInfo'", LinearLayout.class);
    target.quizDurationQuestions = Utils.findRequiredViewAsType(source, R.id.quiz_duration_questions, "field 'quizDurationQuestions'", TextView.class);
    target.quizStartEndInfo = Utils.findRequiredViewAsType(source, R.id.quiz_start_end_info, "field 'quizStartEndInfo'", TextView.class);
    target.quizResults = Utils.findRequiredViewAsType(source, R.id.results, "field 'quizResults'", LinearLayout.class);
    target.medal = Utils.findRequiredViewAsType(source, R.id.medal, "field 'medal'", ImageView.class);
    target.leaderBoardRank = Utils.findRequiredViewAsType(source, R.id.leader_board_rank, "field 'leaderBoardRank'", TextView.class);
    target.resultSummary = Utils.findRequiredViewAsType(source, R.id.result_summary, "field 'resultSummary'", TextView.class);
    target.quizFilledButton = Utils.findRequiredViewAsType(source, R.id.quiz_filled_button, "field 'quizFilledButton'", Button.class);
    target.quizReAttempt = Utils.findRequiredViewAsType(source, R.id.quiz_re_attempt, "field 'quizReAttempt'", Button.class);
    target.scoreLayout = Utils.findRequiredViewAsType(source, R.id.score_layout, "field 'scoreLayout'", FrameLayout.class);
    // progressView must be a QuizScoreProgressView or a subclass. A plain View at
    // quiz_score_progress fails the cast and throws.
    target.progressView = Utils.findRequiredViewAsType(source, R.id.quiz_score_progress, "field 'progressView'", QuizScoreProgressView.class);
    target.scorePercentage = Utils.findRequiredViewAsType(source, R.id.percentage, "field 'scorePercentage'", TextView.class);
    target.loaderParent = Utils.findRequiredViewAsType(source, R.id.progress_parent, "field 'loaderParent'", FrameLayout.class);
    target.quizError = Utils.findRequiredViewAsType(source, R.id.quiz_error, "field 'quizError'", TextView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets this.target be cleared first while the fields stay reachable for
    // nulling.
    QuizHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all sixteen fields, so the helper no longer references any view from the bound layout.
    target.quizTitle = null;
    target.quizInfo = null;
    target.quizDurationQuestions = null;
    target.quizStartEndInfo = null;
    target.quizResults = null;
    target.medal = null;
    target.leaderBoardRank = null;
    target.resultSummary = null;
    target.quizFilledButton = null;
    target.quizReAttempt = null;
    target.scoreLayout = null;
    target.progressView = null;
    target.scorePercentage = null;
    target.loaderParent = null;
    target.quizError = null;
    target.loader = null;
  }
}
