/*
 * Binds the six views of the layout_practice_feature_question_solution_view resource to typed
 * fields. inflate attaches that layout's views to a parent the caller supplies, then hands the
 * same parent to bind, so the parent becomes the binding's root. bind looks up each view by id in
 * a fixed order and builds the binding only once every lookup succeeds. The first failed lookup
 * ends the search with a NullPointerException that names that id's resource.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.practice.R;
import com.quadator.practice.ui.views.PracticeQuestionDifficultyTag;
import com.quadator.practice.ui.views.PracticeWebView;
import com.quadator.practice.ui.views.QuestionSolutionVideoView;

public final class LayoutPracticeFeatureQuestionSolutionViewBinding implements ViewBinding {
  /**
   * This is the parent container the caller passed in, not a view created by inflate; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final PracticeQuestionDifficultyTag diffLevel;

  @NonNull
  public final PracticeWebView htmlSolutionWebView;

  @NonNull
  public final ConstraintLayout layoutTags;

  @NonNull
  public final UnTagTextView pyq;

  @NonNull
  public final QuestionSolutionVideoView solutionVideoView;

  @NonNull
  public final AppCompatTextView title;

  private LayoutPracticeFeatureQuestionSolutionViewBinding(@NonNull View rootView,
      @NonNull PracticeQuestionDifficultyTag diffLevel,
      @NonNull PracticeWebView htmlSolutionWebView, @NonNull ConstraintLayout layoutTags,
      @NonNull UnTagTextView pyq, @NonNull QuestionSolutionVideoView solutionVideoView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.diffLevel = diffLevel;
    this.htmlSolutionWebView = htmlSolutionWebView;
    this.layoutTags = layoutTags;
    this.pyq = pyq;
    this.solutionVideoView = solutionVideoView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPracticeFeatureQuestionSolutionViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // NonNull is only an annotation, so a null can still arrive here; it fails with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the inflated views to parent and its
    // return value is ignored, so the lookups in bind run against parent.
    inflater.inflate(R.layout.layout_practice_feature_question_solution_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPracticeFeatureQuestionSolutionViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so on a break id still holds the first view that was
    // not found. For example, if diffLevel is found but htmlSolutionWebView is not, the message
    // names R.id.htmlSolutionWebView and the later ids are never checked.
    missingId: {
      id = R.id.diffLevel;
      // findChildViewById searches below rootView, and the result is cast to the declared type on
      // assignment; a view with this id but a different class throws ClassCastException instead of
      // breaking out.
      PracticeQuestionDifficultyTag diffLevel = ViewBindings.findChildViewById(rootView, id);
      if (diffLevel == null) {
        break missingId;
      }

      id = R.id.htmlSolutionWebView;
      PracticeWebView htmlSolutionWebView = ViewBindings.findChildViewById(rootView, id);
      if (htmlSolutionWebView == null) {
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

      id = R.id.solutionVideoView;
      QuestionSolutionVideoView solutionVideoView = ViewBindings.findChildViewById(rootView, id);
      if (solutionVideoView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutPracticeFeatureQuestionSolutionViewBinding(rootView, diffLevel,
          htmlSolutionWebView, layoutTags, pyq, solutionVideoView, title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
