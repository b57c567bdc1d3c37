/*
 * Binds the solution question section: a CompeteWebView, a ConstraintLayout named layoutTags, an
 * UnTagTextView and a CompeteSolutionQuestionVideoView. inflate drops the layout's views into the
 * supplied parent and binds on that parent, so callers get a binding whose root is their own
 * container. bind checks the four views in a fixed order and throws on the first one missing, so
 * either every field is set or no binding exists.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;
import com.quadator.compete.ui.views.CompeteSolutionQuestionVideoView;
import com.quadator.compete.ui.views.CompeteWebView;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;

public final class LayoutCompeteSolutionQuestionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CompeteWebView htmlSolutionWebView;

  @NonNull
  public final ConstraintLayout layoutTags;

  @NonNull
  public final UnTagTextView pyq;

  @NonNull
  public final CompeteSolutionQuestionVideoView solutionVideoView;

  private LayoutCompeteSolutionQuestionBinding(@NonNull View rootView,
      @NonNull CompeteWebView htmlSolutionWebView, @NonNull ConstraintLayout layoutTags,
      @NonNull UnTagTextView pyq,
      @NonNull CompeteSolutionQuestionVideoView solutionVideoView) {
    this.rootView = rootView;
    this.htmlSolutionWebView = htmlSolutionWebView;
    this.layoutTags = layoutTags;
    this.pyq = pyq;
    this.solutionVideoView = solutionVideoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteSolutionQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout is attached into parent and then parent is bound;
    // without a parent there would be nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_compete_solution_question, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteSolutionQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the constructor call; the value of id at that moment selects the resource
    // name used in the exception text.
    missingId: {
      id = R.id.htmlSolutionWebView;
      CompeteWebView htmlSolutionWebView = ViewBindings.findChildViewById(rootView, id);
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
      CompeteSolutionQuestionVideoView solutionVideoView = ViewBindings.findChildViewById(rootView, id);
      if (solutionVideoView == null) {
        break missingId;
      }

      return new LayoutCompeteSolutionQuestionBinding(rootView, htmlSolutionWebView, layoutTags,
          pyq, solutionVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
