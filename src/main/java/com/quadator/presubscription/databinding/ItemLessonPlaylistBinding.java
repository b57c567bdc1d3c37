/*
 * Binds a lesson playlist row rooted at a ConstraintLayout, holding twelve child references.
 * Besides two thumbnail views, the play icon, a LinearProgressIndicator and three text views,
 * these include layout helpers: two Barriers and three Guidelines. bind looks each up by ID in
 * declared order, aborts at the first null with a NullPointerException naming that ID, and only
 * then casts the root and builds the binding. Because the helpers are required like any other
 * child, a layout without one of them makes every bind of this row fail.
 */
package com.quadator.presubscription.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quadator.designsystem.platform.course.UnCourseThumbnail;
import com.quadator.designsystem.platform.widget.UnPlayIconView;
import com.quadator.presubscription.R;

public final class ItemLessonPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that position other views and draw nothing;
   * they still must be present for bind to succeed.
   */
  @NonNull
  public final Barrier barrierThumbBottom;

  @NonNull
  public final Barrier barrierThumbEnd;

  /**
   * Required alongside imgThumbnail; bind fails if either is absent.
   */
  @NonNull
  public final UnCourseThumbnail courseThumbnail;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ShapeableImageView imgThumbnail;

  @NonNull
  public final TextView lessonNo;

  @NonNull
  public final UnPlayIconView play;

  /**
   * A Material LinearProgressIndicator; this binding only holds it and never sets its value.
   */
  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: bind is the only path in, and it passes the root first, followed by the children in
   * the same order as the fields.
   */
  private ItemLessonPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierThumbBottom, @NonNull Barrier barrierThumbEnd,
      @NonNull UnCourseThumbnail courseThumbnail, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineTop,
      @NonNull ShapeableImageView imgThumbnail, @NonNull TextView lessonNo,
      @NonNull UnPlayIconView play, @NonNull LinearProgressIndicator progress,
      @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierThumbBottom = barrierThumbBottom;
    this.barrierThumbEnd = barrierThumbEnd;
    this.courseThumbnail = courseThumbnail;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.imgThumbnail = imgThumbnail;
    this.lessonNo = lessonNo;
    this.play = play;
    this.progress = progress;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonPlaylistBinding bind(@NonNull View rootView) {
    // Each required child must exist; the first missing one is reported by its ID.
    int id;
    // With twelve lookups, a layout missing several IDs reports only the earliest in this order;
    // e.g. missing both guideline_top and tv_date reports guideline_top.
    missingId: {
      id = R.id.barrier_thumb_bottom;
      Barrier barrierThumbBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierThumbBottom == null) {
        break missingId;
      }

      id = R.id.barrier_thumb_end;
      Barrier barrierThumbEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierThumbEnd == null) {
        break missingId;
      }

      id = R.id.course_thumbnail;
      UnCourseThumbnail courseThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (courseThumbnail == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      ShapeableImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.lesson_no;
      TextView lessonNo = ViewBindings.findChildViewById(rootView, id);
      if (lessonNo == null) {
        break missingId;
      }

      id = R.id.play;
      UnPlayIconView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all twelve children are found, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException rather than the missing-view message.
      return new ItemLessonPlaylistBinding((ConstraintLayout) rootView, barrierThumbBottom,
          barrierThumbEnd, courseThumbnail, guidelineBottom, guidelineEnd, guidelineTop,
          imgThumbnail, lessonNo, play, progress, tvDate, tvTitle);
    }
    // Builds the message from the resource name of the failed ID, e.g. the full name of R.id.play
    // when the play view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
