/*
 * Gives typed handles to fourteen child views of a playlist item card held in a ConstraintLayout:
 * guidelines, text labels, paired old and new lesson-count and thumbnail views, and images. bind()
 * is the only way in. It resolves every view in a fixed order and either returns a fully populated
 * binding or throws, so a partly filled binding never exists.
 */
package com.quadator.educatorprofile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.educatorprofile.R;

public final class EduProfilePlayListItemCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four guidelines are bound as required views, so removing any guideline id from the layout
   * makes bind() throw.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imgLanguageTag;

  @NonNull
  public final TextView lessonCount;

  /**
   * bind() requires both lesson count views, so the layout must contain both ids.
   */
  @NonNull
  public final TextView lessonCountOld;

  @NonNull
  public final LinearLayout newThumbnailLessonLl;

  /**
   * Like the lesson counts, the old and new thumbnail containers are both mandatory for binding.
   */
  @NonNull
  public final LinearLayout oldThumbnailLessonLl;

  @NonNull
  public final TextView tvEducator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicGroup;

  @NonNull
  public final ShapeableImageView unetAvatar;

  @NonNull
  public final ShapeableImageView unetEducatorAvatar;

  /**
   * The constructor is private, so instances come only from bind(), after every lookup has
   * returned a non-null view.
   */
  private EduProfilePlayListItemCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull ImageView imgLanguageTag, @NonNull TextView lessonCount,
      @NonNull TextView lessonCountOld, @NonNull LinearLayout newThumbnailLessonLl,
      @NonNull LinearLayout oldThumbnailLessonLl, @NonNull TextView tvEducator,
      @NonNull TextView tvTitle, @NonNull TextView tvTopicGroup,
      @NonNull ShapeableImageView unetAvatar, @NonNull ShapeableImageView unetEducatorAvatar) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imgLanguageTag = imgLanguageTag;
    this.lessonCount = lessonCount;
    this.lessonCountOld = lessonCountOld;
    this.newThumbnailLessonLl = newThumbnailLessonLl;
    this.oldThumbnailLessonLl = oldThumbnailLessonLl;
    this.tvEducator = tvEducator;
    this.tvTitle = tvTitle;
    this.tvTopicGroup = tvTopicGroup;
    this.unetAvatar = unetAvatar;
    this.unetEducatorAvatar = unetEducatorAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EduProfilePlayListItemCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of the lookups inside this block decides which id is reported when several views
    // are missing; only the first failure is named.
    missingId: {
      // id is reassigned before each lookup, so a failed lookup breaks out with id holding exactly
      // that view's id. For example, if guideline_end is absent, guidelineBottom is found, id
      // becomes R.id.guideline_end, the lookup returns null, and the message names guideline_end.
      id = R.id.guideline_bottom;
      // findChildViewById searches below the root, not the root itself, and returns null when the
      // root is not a ViewGroup. In that case the first lookup already fails, and guideline_bottom
      // is reported.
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

      id = R.id.img_language_tag;
      ImageView imgLanguageTag = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguageTag == null) {
        break missingId;
      }

      id = R.id.lesson_count;
      TextView lessonCount = ViewBindings.findChildViewById(rootView, id);
      if (lessonCount == null) {
        break missingId;
      }

      id = R.id.lesson_count_old;
      TextView lessonCountOld = ViewBindings.findChildViewById(rootView, id);
      if (lessonCountOld == null) {
        break missingId;
      }

      id = R.id.new_thumbnail_lesson_ll;
      LinearLayout newThumbnailLessonLl = ViewBindings.findChildViewById(rootView, id);
      if (newThumbnailLessonLl == null) {
        break missingId;
      }

      id = R.id.old_thumbnail_lesson_ll;
      LinearLayout oldThumbnailLessonLl = ViewBindings.findChildViewById(rootView, id);
      if (oldThumbnailLessonLl == null) {
        break missingId;
      }

      id = R.id.tv_educator;
      TextView tvEducator = ViewBindings.findChildViewById(rootView, id);
      if (tvEducator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_group;
      TextView tvTopicGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicGroup == null) {
        break missingId;
      }

      id = R.id.unet_avatar;
      ShapeableImageView unetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (unetAvatar == null) {
        break missingId;
      }

      id = R.id.unet_educator_avatar;
      ShapeableImageView unetEducatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (unetEducatorAvatar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all fourteen lookups succeed, so a wrong
      // root type throws ClassCastException here, while a missing child is reported first.
      return new EduProfilePlayListItemCardBinding((ConstraintLayout) rootView, guidelineBottom,
          guidelineEnd, guidelineStart, guidelineTop, imgLanguageTag, lessonCount, lessonCountOld,
          newThumbnailLessonLl, oldThumbnailLessonLl, tvEducator, tvTitle, tvTopicGroup,
          unetAvatar, unetEducatorAvatar);
    }
    // Reached only through a break. The int id is converted to its resource name so the
    // NullPointerException message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
