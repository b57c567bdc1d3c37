/*
 * Binds a progress header made of a SemiCircularProgressBar, a ShapeableImageView and a
 * SegmentedProgressBar, whose views are inflated straight into a caller's container. inflate adds
 * the layout's children to parent and then binds parent itself, so getRoot returns the caller's
 * ViewGroup rather than a new view. bind can also be used alone on any tree that already holds the
 * three ids.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.practice.R;
import com.quadator.practice.ui.views.SemiCircularProgressBar;
import com.quadator.practice.ui.views.segmented_progress_bar.SegmentedProgressBar;

public final class LayoutPracticeQuestionProgressHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SemiCircularProgressBar circleProgressBar;

  @NonNull
  public final ShapeableImageView ivCloseBtn;

  @NonNull
  public final SegmentedProgressBar segmentedProgressBar;

  private LayoutPracticeQuestionProgressHeaderBinding(@NonNull View rootView,
      @NonNull SemiCircularProgressBar circleProgressBar, @NonNull ShapeableImageView ivCloseBtn,
      @NonNull SegmentedProgressBar segmentedProgressBar) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.ivCloseBtn = ivCloseBtn;
    this.segmentedProgressBar = segmentedProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPracticeQuestionProgressHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so this check makes a null parent fail at
    // once with a message naming the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the root is non-null, this two-argument inflate attaches the new views to parent.
    // The returned view is ignored because bind searches parent next.
    inflater.inflate(R.layout.layout_practice_question_progress_header, parent);
    return bind(parent);
  }

  /**
   * Lookups run in field order. For example, a missing ivCloseBtn leaves id as R.id.ivCloseBtn, so
   * the error names that view and segmentedProgressBar is not searched.
   */
  @NonNull
  public static LayoutPracticeQuestionProgressHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.circleProgressBar;
      SemiCircularProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.ivCloseBtn;
      ShapeableImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.segmentedProgressBar;
      SegmentedProgressBar segmentedProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (segmentedProgressBar == null) {
        break missingId;
      }

      return new LayoutPracticeQuestionProgressHeaderBinding(rootView, circleProgressBar, ivCloseBtn,
          segmentedProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
