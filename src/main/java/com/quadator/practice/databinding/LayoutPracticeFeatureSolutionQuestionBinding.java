/*
 * Binds eighteen views below a ConstraintLayout root for
 * layout_practice_feature_solution_question. Only bind is offered, so the caller obtains the
 * inflated hierarchy and passes its root in. bind resolves every id in declaration order, stops at
 * the first one not found and reports it through a NullPointerException. Only when all eighteen
 * are present does it cast the root to ConstraintLayout and build the binding, so every public
 * field is non-null and fixed for the binding's lifetime.
 */
package com.quadator.practice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.practice.R;
import com.quadator.practice.ui.views.CurrentQuestionHeaderView;
import com.quadator.practice.ui.views.PracticeQuestionDifficultyTag;
import com.quadator.practice.ui.views.QuestionSolutionView;
import com.quadator.practice.ui.views.QuestionView;
import com.quadator.practice.ui.views.SingleAndMultiSelectionView;
import com.quadator.practice.ui.views.TextInputSolutionView;
import com.quadator.practice.ui.views.expandable_layout.ExpandableLayout;

public final class LayoutPracticeFeatureSolutionQuestionBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, which is why getRoot can return ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout animationLayout;

  @NonNull
  public final TextInputSolutionView answerIntegerInputView;

  @NonNull
  public final ConstraintLayout answerLayout;

  @NonNull
  public final SingleAndMultiSelectionView answerSingleMultiView;

  @NonNull
  public final CurrentQuestionHeaderView cvQuestionHeader;

  @NonNull
  public final PracticeQuestionDifficultyTag diffLevel;

  /**
   * divider and headerDivider share the UnDivider type and differ only by id, so swapping their
   * ids in the layout swaps which field holds which view without any error.
   */
  @NonNull
  public final UnDivider divider;

  @NonNull
  public final AppCompatTextView expandButton;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final UnDivider headerDivider;

  @NonNull
  public final ConstraintLayout layoutTags;

  @NonNull
  public final UnTagTextView pyq;

  @NonNull
  public final QuestionView questionView;

  /**
   * This has the same type as questionView; the two are told apart only by R.id.questionView
   * versus R.id.questionViewMini.
   */
  @NonNull
  public final QuestionView questionViewMini;

  @NonNull
  public final ConstraintLayout showHideSolution;

  @NonNull
  public final ConstraintLayout solutionHeader;

  @NonNull
  public final QuestionSolutionView solutionView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked for null.
   */
  private LayoutPracticeFeatureSolutionQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout animationLayout,
      @NonNull TextInputSolutionView answerIntegerInputView,
      @NonNull ConstraintLayout answerLayout,
      @NonNull SingleAndMultiSelectionView answerSingleMultiView,
      @NonNull CurrentQuestionHeaderView cvQuestionHeader,
      @NonNull PracticeQuestionDifficultyTag diffLevel, @NonNull UnDivider divider,
      @NonNull AppCompatTextView expandButton, @NonNull ExpandableLayout expandableLayout,
      @NonNull UnDivider headerDivider, @NonNull ConstraintLayout layoutTags,
      @NonNull UnTagTextView pyq, @NonNull QuestionView questionView,
      @NonNull QuestionView questionViewMini, @NonNull ConstraintLayout showHideSolution,
      @NonNull ConstraintLayout solutionHeader, @NonNull QuestionSolutionView solutionView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.answerIntegerInputView = answerIntegerInputView;
    this.answerLayout = answerLayout;
    this.answerSingleMultiView = answerSingleMultiView;
    this.cvQuestionHeader = cvQuestionHeader;
    this.diffLevel = diffLevel;
    this.divider = divider;
    this.expandButton = expandButton;
    this.expandableLayout = expandableLayout;
    this.headerDivider = headerDivider;
    this.layoutTags = layoutTags;
    this.pyq = pyq;
    this.questionView = questionView;
    this.questionViewMini = questionViewMini;
    this.showHideSolution = showHideSolution;
    this.solutionHeader = solutionHeader;
    this.solutionView = solutionView;
    this.title = title;
  }

  /**
   * This covariant override of ViewBinding.getRoot lets callers get the ConstraintLayout without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPracticeFeatureSolutionQuestionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for all eighteen checks. A break skips the constructor
    // and falls through to the error path, while reaching the return means every view was found.
    missingId: {
      // id is assigned before each lookup so that the error path reports the id that actually
      // failed. For instance, if rootView lacks answerLayout, id is R.id.answerLayout when the
      // break happens and the message names it.
      id = R.id.animationLayout;
      // findChildViewById searches the descendants of rootView. A view with the right id but
      // another class fails the implicit cast with ClassCastException rather than taking the
      // missing-view path.
      ConstraintLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.answerIntegerInputView;
      TextInputSolutionView answerIntegerInputView = ViewBindings.findChildViewById(rootView, id);
      if (answerIntegerInputView == null) {
        break missingId;
      }

      id = R.id.answerLayout;
      ConstraintLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.answerSingleMultiView;
      SingleAndMultiSelectionView answerSingleMultiView = ViewBindings.findChildViewById(rootView, id);
      if (answerSingleMultiView == null) {
        break missingId;
      }

      id = R.id.cvQuestionHeader;
      CurrentQuestionHeaderView cvQuestionHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvQuestionHeader == null) {
        break missingId;
      }

      id = R.id.diffLevel;
      PracticeQuestionDifficultyTag diffLevel = ViewBindings.findChildViewById(rootView, id);
      if (diffLevel == null) {
        break missingId;
      }

      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expandButton;
      AppCompatTextView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.headerDivider;
      UnDivider headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.layoutTags;
      ConstraintLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.pyq;
      UnTagTextView pyq = ViewBindings.findChildViewById(rootView, id);
      if (pyq == null) {
        break missingId;
      }

      // The order of lookups matters only for reporting: when several views are absent, just the
      // earliest in this sequence appears in the message.
      id = R.id.questionView;
      QuestionView questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.questionViewMini;
      QuestionView questionViewMini = ViewBindings.findChildViewById(rootView, id);
      if (questionViewMini == null) {
        break missingId;
      }

      id = R.id.showHideSolution;
      ConstraintLayout showHideSolution = ViewBindings.findChildViewById(rootView, id);
      if (showHideSolution == null) {
        break missingId;
      }

      id = R.id.solutionHeader;
      ConstraintLayout solutionHeader = ViewBindings.findChildViewById(rootView, id);
      if (solutionHeader == null) {
        break missingId;
      }

      id = R.id.solutionView;
      QuestionSolutionView solutionView = ViewBindings.findChildViewById(rootView, id);
      if (solutionView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a ConstraintLayout
      // surfaces as a ClassCastException here rather than at the start of bind.
      return new LayoutPracticeFeatureSolutionQuestionBinding((ConstraintLayout) rootView,
          animationLayout, answerIntegerInputView, answerLayout, answerSingleMultiView,
          cvQuestionHeader, diffLevel, divider, expandButton, expandableLayout, headerDivider,
          layoutTags, pyq, questionView, questionViewMini, showHideSolution, solutionHeader,
          solutionView, title);
    }
    // getResourceName yields the package:type/name form of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
