package com.quadator.saved.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.saved.R;

public final class ItemScreenshotListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout imagesContainer;

  @NonNull
  public final AppCompatTextView lessonEducator;

  @NonNull
  public final AppCompatTextView lessonSubject;

  @NonNull
  public final AppCompatTextView lessonTitle;

  /**
   * Assigned from the root cast in bind, not from an ID lookup, so it can never be missing and
   * points to the same view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout screenshotListItem;

  @NonNull
  public final ShapeableImageView screenshotOne;

  @NonNull
  public final ShapeableImageView screenshotThree;

  @NonNull
  public final ShapeableImageView screenshotTwo;

  @NonNull
  public final AppCompatTextView screenshotsCount;

  @NonNull
  public final LinearLayout screenshotsCountContainer;

  private ItemScreenshotListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout imagesContainer, @NonNull AppCompatTextView lessonEducator,
      @NonNull AppCompatTextView lessonSubject, @NonNull AppCompatTextView lessonTitle,
      @NonNull ConstraintLayout screenshotListItem, @NonNull ShapeableImageView screenshotOne,
      @NonNull ShapeableImageView screenshotThree, @NonNull ShapeableImageView screenshotTwo,
      @NonNull AppCompatTextView screenshotsCount,
      @NonNull LinearLayout screenshotsCountContainer) {
    this.rootView = rootView;
    this.imagesContainer = imagesContainer;
    this.lessonEducator = lessonEducator;
    this.lessonSubject = lessonSubject;
    this.lessonTitle = lessonTitle;
    this.screenshotListItem = screenshotListItem;
    this.screenshotOne = screenshotOne;
    this.screenshotThree = screenshotThree;
    this.screenshotTwo = screenshotTwo;
    this.screenshotsCount = screenshotsCount;
    this.screenshotsCountContainer = screenshotsCountContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenshotListBinding bind(@NonNull View rootView) {
    int id;
    // Nine child lookups run inside this block. Any null breaks out with id still naming that
    // lookup, so reordering the lookups changes which ID is reported when several are missing.
    missingId: {
      id = R.id.images_container;
      ConstraintLayout imagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagesContainer == null) {
        break missingId;
      }

      id = R.id.lesson_educator;
      AppCompatTextView lessonEducator = ViewBindings.findChildViewById(rootView, id);
      if (lessonEducator == null) {
        break missingId;
      }

      id = R.id.lesson_subject;
      AppCompatTextView lessonSubject = ViewBindings.findChildViewById(rootView, id);
      if (lessonSubject == null) {
        break missingId;
      }

      id = R.id.lesson_title;
      AppCompatTextView lessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (lessonTitle == null) {
        break missingId;
      }

      // This cast does not set id. If the root is not a ConstraintLayout it throws
      // ClassCastException directly, bypassing the missing-ID path.
      ConstraintLayout screenshotListItem = (ConstraintLayout) rootView;

      // Lookups follow alphabetical ID order, so screenshot_three is checked before
      // screenshot_two; if both are missing, screenshot_three is reported.
      id = R.id.screenshot_one;
      ShapeableImageView screenshotOne = ViewBindings.findChildViewById(rootView, id);
      if (screenshotOne == null) {
        break missingId;
      }

      id = R.id.screenshot_three;
      ShapeableImageView screenshotThree = ViewBindings.findChildViewById(rootView, id);
      if (screenshotThree == null) {
        break missingId;
      }

      id = R.id.screenshot_two;
      ShapeableImageView screenshotTwo = ViewBindings.findChildViewById(rootView, id);
      if (screenshotTwo == null) {
        break missingId;
      }

      id = R.id.screenshots_count;
      AppCompatTextView screenshotsCount = ViewBindings.findChildViewById(rootView, id);
      if (screenshotsCount == null) {
        break missingId;
      }

      // Checked last. A layout missing only this container still fails the whole bind.
      id = R.id.screenshots_count_container;
      LinearLayout screenshotsCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (screenshotsCountContainer == null) {
        break missingId;
      }

      return new ItemScreenshotListBinding((ConstraintLayout) rootView, imagesContainer,
          lessonEducator, lessonSubject, lessonTitle, screenshotListItem, screenshotOne,
          screenshotThree, screenshotTwo, screenshotsCount, screenshotsCountContainer);
    }
    // For example, a missing lesson_subject produces a message whose resource name ends in
    // id/lesson_subject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
