/*
 * Wraps the view tree of the practice-parent layout so callers reach its eleven named child views
 * through typed final fields. An instance comes either from inflate, which builds the tree and
 * then hands it to bind, or from passing an existing tree straight to bind. bind resolves every
 * child in a fixed order and either returns a fully populated object or throws. As a result, no
 * field of a returned instance is null, and the root must be a ConstraintLayout, which getRoot
 * returns.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.practice.R;
import com.quadator.practice.ui.views.AppreciationMessageView;
import com.quadator.practice.ui.views.BottomQuestionNavView;
import com.quadator.practice.ui.views.ClickableActionButton;
import com.quadator.practice.ui.views.CurrentQuestionHeaderView;
import com.quadator.practice.ui.views.PracticeQuestionProgressHeader;

public final class FragmentPracticeParentBinding implements ViewBinding {
  /**
   * The tree's top view, kept private and reachable only through getRoot; it is the same object
   * bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppreciationMessageView appreciationMessage;

  @NonNull
  public final FrameLayout containerQuestionAnswer;

  @NonNull
  public final CurrentQuestionHeaderView cvCurrentQuestionHeader;

  @NonNull
  public final BottomQuestionNavView cvQuestionBottomNavView;

  @NonNull
  public final PracticeQuestionProgressHeader cvQuestionProgress;

  @NonNull
  public final ClickableActionButton cvViewSolution;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final ConstraintLayout layoutPracticeInProgress;

  @NonNull
  public final UnHorizontalLoader loader;

  @NonNull
  public final AppCompatImageView timerIv;

  @NonNull
  public final AppCompatTextView timerText;

  /**
   * Private so that every instance passes through bind, which has already rejected null children;
   * the constructor itself stores the references without checking them.
   */
  private FragmentPracticeParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppreciationMessageView appreciationMessage,
      @NonNull FrameLayout containerQuestionAnswer,
      @NonNull CurrentQuestionHeaderView cvCurrentQuestionHeader,
      @NonNull BottomQuestionNavView cvQuestionBottomNavView,
      @NonNull PracticeQuestionProgressHeader cvQuestionProgress,
      @NonNull ClickableActionButton cvViewSolution, @NonNull UnDivider divider,
      @NonNull ConstraintLayout layoutPracticeInProgress, @NonNull UnHorizontalLoader loader,
      @NonNull AppCompatImageView timerIv, @NonNull AppCompatTextView timerText) {
    this.rootView = rootView;
    this.appreciationMessage = appreciationMessage;
    this.containerQuestionAnswer = containerQuestionAnswer;
    this.cvCurrentQuestionHeader = cvCurrentQuestionHeader;
    this.cvQuestionBottomNavView = cvQuestionBottomNavView;
    this.cvQuestionProgress = cvQuestionProgress;
    this.cvViewSolution = cvViewSolution;
    this.divider = divider;
    this.layoutPracticeInProgress = layoutPracticeInProgress;
    this.loader = loader;
    this.timerIv = timerIv;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeParentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent with attach set to false lets it take layout parameters from
    // parent while attachment is left to the next step. For that reason parent may be null only
    // when attachToParent is false, since addView is called on it otherwise.
    View root = inflater.inflate(R.layout.fragment_practice_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same required-view checks as any tree passed to
    // bind directly.
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeParentBinding bind(@NonNull View rootView) {
    // id always holds the identifier of the lookup in progress, so after a break it still names
    // the view that was not found.
    int id;
    // A null lookup leaves this labelled block, skipping the return and reaching the exception
    // below, so only the first absent view in this order is reported. For example, if
    // cvViewSolution is absent, the first five lookups succeed and the sixth breaks out with id
    // equal to R.id.cvViewSolution; the later views are never searched.
    missingId: {
      id = R.id.appreciationMessage;
      // findChildViewById searches beneath rootView and yields null when no view carries the id,
      // which is the only failure this method checks.
      AppreciationMessageView appreciationMessage = ViewBindings.findChildViewById(rootView, id);
      if (appreciationMessage == null) {
        break missingId;
      }

      id = R.id.containerQuestionAnswer;
      FrameLayout containerQuestionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (containerQuestionAnswer == null) {
        break missingId;
      }

      id = R.id.cvCurrentQuestionHeader;
      CurrentQuestionHeaderView cvCurrentQuestionHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvCurrentQuestionHeader == null) {
        break missingId;
      }

      id = R.id.cvQuestionBottomNavView;
      BottomQuestionNavView cvQuestionBottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (cvQuestionBottomNavView == null) {
        break missingId;
      }

      id = R.id.cvQuestionProgress;
      PracticeQuestionProgressHeader cvQuestionProgress = ViewBindings.findChildViewById(rootView, id);
      if (cvQuestionProgress == null) {
        break missingId;
      }

      id = R.id.cvViewSolution;
      ClickableActionButton cvViewSolution = ViewBindings.findChildViewById(rootView, id);
      if (cvViewSolution == null) {
        break missingId;
      }

      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutPracticeInProgress;
      ConstraintLayout layoutPracticeInProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutPracticeInProgress == null) {
        break missingId;
      }

      id = R.id.loader;
      UnHorizontalLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.timer_iv;
      AppCompatImageView timerIv = ViewBindings.findChildViewById(rootView, id);
      if (timerIv == null) {
        break missingId;
      }

      id = R.id.timer_text;
      AppCompatTextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views; a root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
      return new FragmentPracticeParentBinding((ConstraintLayout) rootView, appreciationMessage,
          containerQuestionAnswer, cvCurrentQuestionHeader, cvQuestionBottomNavView,
          cvQuestionProgress, cvViewSolution, divider, layoutPracticeInProgress, loader, timerIv,
          timerText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
