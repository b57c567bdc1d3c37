/*
 * Holds typed references to the views of a live-quiz layout whose root is a FrameLayout, so
 * callers can reach each child without their own lookups. The static bind method finds every
 * required child under a given root and binds the nested score layout through
 * QuizScoreLayoutBinding. It then hands all of them to the private constructor, so no instance
 * exists unless every lookup succeeds. All fields are final and set once, so a binding stays tied
 * to the view tree it was made from.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;

/**
 * Every public field is non-null once constructed, because bind returns only after all of its
 * lookups have passed.
 */
public final class LiveQuizBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores this same object in the liveQuiz
   * field as well.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView leaderBoardRank;

  @NonNull
  public final FrameLayout liveQuiz;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ImageView medal;

  @NonNull
  public final FrameLayout progressParent;

  @NonNull
  public final TextView quizDurationQuestions;

  @NonNull
  public final TextView quizError;

  @NonNull
  public final Button quizFilledButton;

  @NonNull
  public final LinearLayout quizInfo;

  @NonNull
  public final Button quizReAttempt;

  @NonNull
  public final TextView quizStartEndInfo;

  @NonNull
  public final TextView quizTitle;

  @NonNull
  public final TextView resultSummary;

  @NonNull
  public final LinearLayout results;

  /**
   * Binding for the included score layout rather than a raw view; the views inside it are resolved
   * when bind calls QuizScoreLayoutBinding.bind.
   */
  @NonNull
  public final QuizScoreLayoutBinding scoreLayout;

  /**
   * Private so that instances come only from bind, which has already found each argument; the
   * constructor copies references and checks nothing itself.
   */
  private LiveQuizBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout buttonsLayout,
      @NonNull TextView leaderBoardRank, @NonNull FrameLayout liveQuiz, @NonNull ProgressBar loader,
      @NonNull ImageView medal, @NonNull FrameLayout progressParent,
      @NonNull TextView quizDurationQuestions, @NonNull TextView quizError,
      @NonNull Button quizFilledButton, @NonNull LinearLayout quizInfo, @NonNull Button quizReAttempt,
      @NonNull TextView quizStartEndInfo, @NonNull TextView quizTitle,
      @NonNull TextView resultSummary, @NonNull LinearLayout results,
      @NonNull QuizScoreLayoutBinding scoreLayout) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.leaderBoardRank = leaderBoardRank;
    this.liveQuiz = liveQuiz;
    this.loader = loader;
    this.medal = medal;
    this.progressParent = progressParent;
    this.quizDurationQuestions = quizDurationQuestions;
    this.quizError = quizError;
    this.quizFilledButton = quizFilledButton;
    this.quizInfo = quizInfo;
    this.quizReAttempt = quizReAttempt;
    this.quizStartEndInfo = quizStartEndInfo;
    this.quizTitle = quizTitle;
    this.resultSummary = resultSummary;
    this.results = results;
    this.scoreLayout = scoreLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves the children in a fixed order and stops at the first one that is absent. If both
   * quiz_error and quiz_title were missing, the exception names quiz_error, because it is looked
   * up first. ViewBindings.findChildViewById searches only below rootView, never rootView itself.
   */
  @NonNull
  public static LiveQuizBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.leader_board_rank;
      TextView leaderBoardRank = ViewBindings.findChildViewById(rootView, id);
      if (leaderBoardRank == null) {
        break missingId;
      }

      // The root is the liveQuiz view itself, so it is cast instead of looked up. A root that is
      // not a FrameLayout fails here with a ClassCastException rather than the missing-view error.
      FrameLayout liveQuiz = (FrameLayout) rootView;

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.medal;
      ImageView medal = ViewBindings.findChildViewById(rootView, id);
      if (medal == null) {
        break missingId;
      }

      id = R.id.progress_parent;
      FrameLayout progressParent = ViewBindings.findChildViewById(rootView, id);
      if (progressParent == null) {
        break missingId;
      }

      id = R.id.quiz_duration_questions;
      TextView quizDurationQuestions = ViewBindings.findChildViewById(rootView, id);
      if (quizDurationQuestions == null) {
        break missingId;
      }

      id = R.id.quiz_error;
      TextView quizError = ViewBindings.findChildViewById(rootView, id);
      if (quizError == null) {
        break missingId;
      }

      id = R.id.quiz_filled_button;
      Button quizFilledButton = ViewBindings.findChildViewById(rootView, id);
      if (quizFilledButton == null) {
        break missingId;
      }

      id = R.id.quiz_info;
      LinearLayout quizInfo = ViewBindings.findChildViewById(rootView, id);
      if (quizInfo == null) {
        break missingId;
      }

      id = R.id.quiz_re_attempt;
      Button quizReAttempt = ViewBindings.findChildViewById(rootView, id);
      if (quizReAttempt == null) {
        break missingId;
      }

      id = R.id.quiz_start_end_info;
      TextView quizStartEndInfo = ViewBindings.findChildViewById(rootView, id);
      if (quizStartEndInfo == null) {
        break missingId;
      }

      id = R.id.quiz_title;
      TextView quizTitle = ViewBindings.findChildViewById(rootView, id);
      if (quizTitle == null) {
        break missingId;
      }

      id = R.id.result_summary;
      TextView resultSummary = ViewBindings.findChildViewById(rootView, id);
      if (resultSummary == null) {
        break missingId;
      }

      id = R.id.results;
      LinearLayout results = ViewBindings.findChildViewById(rootView, id);
      if (results == null) {
        break missingId;
      }

      id = R.id.score_layout;
      // Found as a plain View because only the nested binding needs its concrete type.
      View scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }
      // Any exception thrown by QuizScoreLayoutBinding.bind for its own children propagates out of
      // this method unchanged.
      QuizScoreLayoutBinding binding_scoreLayout = QuizScoreLayoutBinding.bind(scoreLayout);

      // The root is cast again for the private rootView field, so getRoot and liveQuiz return the
      // same FrameLayout.
      return new LiveQuizBinding((FrameLayout) rootView, buttonsLayout, leaderBoardRank, liveQuiz,
          loader, medal, progressParent, quizDurationQuestions, quizError, quizFilledButton,
          quizInfo, quizReAttempt, quizStartEndInfo, quizTitle, resultSummary, results,
          binding_scoreLayout);
    }
    // Reached only through a break, with id still naming the first lookup that failed;
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the missing view at bind time, so no binding is ever returned
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
