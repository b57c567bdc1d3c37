/*
 * Wraps a past-course card item so callers read typed view fields, including a
 * LinearProgressIndicator, instead of repeating id lookups. bind takes the card's top-level view
 * and finds each required child by id. It passes them to the private constructor only when all are
 * present, so every field of a built instance is non-null. Unlike the other item bindings here, it
 * has no public root field; the top-level view is reached only through getRoot.
 */
package com.quadator.enrollments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quadator.enrollments.R;

public final class ItemPastCourseCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView classImageContainer;

  @NonNull
  public final LinearProgressIndicator courseProgressBar;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final AppCompatImageView ivThumbnailGradient;

  @NonNull
  public final AppCompatTextView languageTag;

  @NonNull
  public final AppCompatTextView tvCourseName;

  @NonNull
  public final AppCompatTextView tvCourseProgress;

  @NonNull
  public final AppCompatTextView tvEducatorName;

  @NonNull
  public final AppCompatTextView tvSubject;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private ItemPastCourseCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView classImageContainer,
      @NonNull LinearProgressIndicator courseProgressBar, @NonNull AppCompatImageView ivThumbnail,
      @NonNull AppCompatImageView ivThumbnailGradient, @NonNull AppCompatTextView languageTag,
      @NonNull AppCompatTextView tvCourseName, @NonNull AppCompatTextView tvCourseProgress,
      @NonNull AppCompatTextView tvEducatorName, @NonNull AppCompatTextView tvSubject) {
    this.rootView = rootView;
    this.classImageContainer = classImageContainer;
    this.courseProgressBar = courseProgressBar;
    this.ivThumbnail = ivThumbnail;
    this.ivThumbnailGradient = ivThumbnailGradient;
    this.languageTag = languageTag;
    this.tvCourseName = tvCourseName;
    this.tvCourseProgress = tvCourseProgress;
    this.tvEducatorName = tvEducatorName;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPastCourseCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the missing view's id,
    // skipping the return and reaching the exception below.
    missingId: {
      // Lookups run in this fixed order; if both iv_thumbnail and tv_subject were absent, the
      // error would name iv_thumbnail because it is checked first.
      id = R.id.class_image_container;
      CardView classImageContainer = rootView.findViewById(id);
      if (classImageContainer == null) {
        break missingId;
      }

      id = R.id.course_progress_bar;
      // The lookup result is assigned straight to LinearProgressIndicator, so a view of another
      // class under this id fails with ClassCastException rather than taking the missing-id path.
      LinearProgressIndicator courseProgressBar = rootView.findViewById(id);
      if (courseProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      AppCompatImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail_gradient;
      AppCompatImageView ivThumbnailGradient = rootView.findViewById(id);
      if (ivThumbnailGradient == null) {
        break missingId;
      }

      id = R.id.language_tag;
      AppCompatTextView languageTag = rootView.findViewById(id);
      if (languageTag == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      AppCompatTextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_progress;
      AppCompatTextView tvCourseProgress = rootView.findViewById(id);
      if (tvCourseProgress == null) {
        break missingId;
      }

      id = R.id.tv_educator_name;
      AppCompatTextView tvEducatorName = rootView.findViewById(id);
      if (tvEducatorName == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      AppCompatTextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a ConstraintLayout; it runs
      // only after every child lookup passes.
      return new ItemPastCourseCardBinding((ConstraintLayout) rootView, classImageContainer,
          courseProgressBar, ivThumbnail, ivThumbnailGradient, languageTag, tvCourseName,
          tvCourseProgress, tvEducatorName, tvSubject);
    }
    // Converts the numeric id into its resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
