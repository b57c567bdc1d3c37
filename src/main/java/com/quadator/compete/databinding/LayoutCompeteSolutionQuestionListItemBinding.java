/*
 * Holds typed references to the sixteen child views of a solution-question list item whose root is
 * a ConstraintLayout, so callers can reach each view without repeated lookups. The static bind
 * method is the only way to get an instance. It looks up each child by resource id in a fixed
 * order and stops at the first one it cannot find. If every lookup succeeds, it hands all the
 * views to the private constructor. Every reference is final and set once, so a binding stays tied
 * to the view tree it was bound to.
 */
package com.quadator.compete.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;
import com.quadator.compete.ui.views.CompeteQuestionView;
import com.quadator.compete.ui.views.CompeteSolutionQuestionHeaderView;
import com.quadator.compete.ui.views.CompeteSolutionQuestionView;
import com.quadator.compete.ui.views.CompeteSolutionSingleAndMultiSelectionView;
import com.quadator.compete.ui.views.CompeteTextInputSolutionView;
import com.quadator.compete.ui.views.expandable_layout.CompeteExpandableLayout;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;

public final class LayoutCompeteSolutionQuestionListItemBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is kept private and exposed through getRoot, which returns it typed
   * as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout animationLayout;

  @NonNull
  public final CompeteTextInputSolutionView answerIntegerInputView;

  @NonNull
  public final ConstraintLayout answerLayout;

  @NonNull
  public final CompeteSolutionSingleAndMultiSelectionView answerSingleMultiView;

  @NonNull
  public final CompeteSolutionQuestionHeaderView cvQuestionHeader;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final AppCompatTextView expandButton;

  @NonNull
  public final CompeteExpandableLayout expandableLayout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View headerDivider;

  @NonNull
  public final ConstraintLayout layoutTags;

  @NonNull
  public final UnTagTextView pyq;

  @NonNull
  public final CompeteQuestionView questionView;

  /**
   * Same type as questionView; the two are told apart only by the resource id each was found
   * under.
   */
  @NonNull
  public final CompeteQuestionView questionViewMini;

  @NonNull
  public final ConstraintLayout showHideSolution;

  @NonNull
  public final ConstraintLayout solutionHeader;

  @NonNull
  public final CompeteSolutionQuestionView solutionView;

  /**
   * Private, so instances come only from bind; it stores each argument as given and does no checks
   * of its own, relying on bind to pass views that were all found.
   */
  private LayoutCompeteSolutionQuestionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout animationLayout,
      @NonNull CompeteTextInputSolutionView answerIntegerInputView,
      @NonNull ConstraintLayout answerLayout,
      @NonNull CompeteSolutionSingleAndMultiSelectionView answerSingleMultiView,
      @NonNull CompeteSolutionQuestionHeaderView cvQuestionHeader, @NonNull UnDivider divider,
      @NonNull AppCompatTextView expandButton,
      @NonNull CompeteExpandableLayout expandableLayout, @NonNull View headerDivider,
      @NonNull ConstraintLayout layoutTags, @NonNull UnTagTextView pyq,
      @NonNull CompeteQuestionView questionView, @NonNull CompeteQuestionView questionViewMini,
      @NonNull ConstraintLayout showHideSolution, @NonNull ConstraintLayout solutionHeader,
      @NonNull CompeteSolutionQuestionView solutionView) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.answerIntegerInputView = answerIntegerInputView;
    this.answerLayout = answerLayout;
    this.answerSingleMultiView = answerSingleMultiView;
    this.cvQuestionHeader = cvQuestionHeader;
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Searches rootView for the sixteen ids in field order; at any null it breaks out of the labeled
   * block with id still set to the failed id, so the exception names the first absent view, e.g.
   * if answerLayout is absent the message ends in its resource name and the later lookups never
   * run.
   */
  @NonNull
  public static LayoutCompeteSolutionQuestionListItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can still read the last id tried.
    int id;
    missingId: {
      id = R.id.animationLayout;
      ConstraintLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.answerIntegerInputView;
      CompeteTextInputSolutionView answerIntegerInputView = ViewBindings.findChildViewById(rootView, id);
      if (answerIntegerInputView == null) {
        break missingId;
      }

      id = R.id.answerLayout;
      ConstraintLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.answerSingleMultiView;
      CompeteSolutionSingleAndMultiSelectionView answerSingleMultiView = ViewBindings.findChildViewById(rootView, id);
      if (answerSingleMultiView == null) {
        break missingId;
      }

      id = R.id.cvQuestionHeader;
      CompeteSolutionQuestionHeaderView cvQuestionHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvQuestionHeader == null) {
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
      CompeteExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.headerDivider;
      // Looked up as plain View, so any view type carrying this id passes the check.
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.questionView;
      CompeteQuestionView questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.questionViewMini;
      CompeteQuestionView questionViewMini = ViewBindings.findChildViewById(rootView, id);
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
      CompeteSolutionQuestionView solutionView = ViewBindings.findChildViewById(rootView, id);
      if (solutionView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout even if every
      // child was found, so success needs both the right root type and all sixteen ids present.
      return new LayoutCompeteSolutionQuestionListItemBinding((ConstraintLayout) rootView,
          animationLayout, answerIntegerInputView, answerLayout, answerSingleMultiView,
          cvQuestionHeader, divider, expandButton, expandableLayout, headerDivider, layoutTags, pyq,
          questionView, questionViewMini, showHideSolution, solutionHeader, solutionView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message, and itself throws Resources.NotFoundException if the
    // id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException carrying the view's resource name instead of
    // returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
