/*
 * Binds the question header row: two ShapeableImageView instances and an AppCompatTextView.
 * inflate adds the layout into the given parent and binds on it, while bind on its own can be
 * pointed at any view containing the three ids. A binding is returned only when all three views
 * are found.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.compete.R;

public final class LayoutCompeteSolutionQuestionHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView ivQuestionStatus;

  @NonNull
  public final ShapeableImageView ivReport;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutCompeteSolutionQuestionHeaderBinding(@NonNull View rootView,
      @NonNull ShapeableImageView ivQuestionStatus, @NonNull ShapeableImageView ivReport,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivQuestionStatus = ivQuestionStatus;
    this.ivReport = ivReport;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteSolutionQuestionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value of inflate is dropped because, with a non-null parent, it is parent itself.
    inflater.inflate(R.layout.layout_compete_solution_question_header, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteSolutionQuestionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in the order ivQuestionStatus, ivReport, tvTitle; if ivReport is missing, id
    // is left as R.id.ivReport and that name goes into the exception.
    missingId: {
      id = R.id.ivQuestionStatus;
      ShapeableImageView ivQuestionStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionStatus == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ShapeableImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCompeteSolutionQuestionHeaderBinding(rootView, ivQuestionStatus, ivReport,
          tvTitle);
    }
    // Reached only through a break, so id always refers to a view that was looked up and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
