/*
 * Binds a class item layout built on a ConstraintLayout. bind checks ten required children in a
 * fixed order and treats the root itself as classCard. The lookup order decides which ID the error
 * reports when several are missing: the first absent one wins. The barrier and four guidelines are
 * held as fields too, so removing any of them from the layout breaks binding even if no caller
 * touches them.
 */
package com.quadator.batch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.batch.R;
import com.quadator.designsystem.platform.course.UnCourseThumbnail;

public final class ItemDemoLayoutClassV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierAvatarBottom;

  /**
   * Refers to the same object as rootView; the root serves as the card container.
   */
  @NonNull
  public final ConstraintLayout classCard;

  @NonNull
  public final UnCourseThumbnail courseAvatar;

  @NonNull
  public final ShapeableImageView courseIcon;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemDemoLayoutClassV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierAvatarBottom, @NonNull ConstraintLayout classCard,
      @NonNull UnCourseThumbnail courseAvatar, @NonNull ShapeableImageView courseIcon,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull ShapeableImageView imgAvatar, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierAvatarBottom = barrierAvatarBottom;
    this.classCard = classCard;
    this.courseAvatar = courseAvatar;
    this.courseIcon = courseIcon;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imgAvatar = imgAvatar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemoLayoutClassV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below the root for the ID; a null result leaves the block with
      // id still set to barrier_avatar_bottom.
      id = R.id.barrier_avatar_bottom;
      Barrier barrierAvatarBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierAvatarBottom == null) {
        break missingId;
      }

      // classCard needs no lookup because it is the root view, but a root of another type throws
      // ClassCastException here before the later lookups run.
      ConstraintLayout classCard = (ConstraintLayout) rootView;

      id = R.id.course_avatar;
      UnCourseThumbnail courseAvatar = ViewBindings.findChildViewById(rootView, id);
      if (courseAvatar == null) {
        break missingId;
      }

      id = R.id.course_icon;
      ShapeableImageView courseIcon = ViewBindings.findChildViewById(rootView, id);
      if (courseIcon == null) {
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

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Returns only after all ten lookups succeeded; the root is passed twice, once as rootView
      // and once as classCard.
      return new ItemDemoLayoutClassV2Binding((ConstraintLayout) rootView, barrierAvatarBottom,
          classCard, courseAvatar, courseIcon, guidelineBottom, guidelineEnd, guidelineStart,
          guidelineTop, imgAvatar, tvSubtitle, tvTitle);
    }
    // Example: if img_avatar is absent but every view checked before it was found, id still holds
    // R.id.img_avatar here, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
