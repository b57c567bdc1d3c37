/*
 * Holds typed references to the twelve required child views of the un_course_large_card layout and
 * offers two ways to build them. inflate adds the layout's views into a parent supplied by the
 * caller and then passes that same parent to bind, so the parent becomes the binding root. bind
 * can also be called directly on any view that already contains those children. bind looks up
 * every child by id in a fixed order and either returns a fully filled binding or throws, naming
 * the first id it could not find, so a returned binding never holds a null field.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.course.UnCourseThumbnail;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;

public final class UnCourseLargeCardBinding implements ViewBinding {
  /**
   * The view given to bind; when the binding is built through inflate, this is the caller's
   * parent, not a newly inflated view.
   */
  @NonNull
  private final View rootView;

  /**
   * The four Guideline fields are required like every other field, so a layout missing any one of
   * them fails bind even though guidelines draw nothing.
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
  public final LinearProgressIndicator progress;

  @NonNull
  public final UnTagTextView tagLive;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEducator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicGroup;

  @NonNull
  public final UnCourseThumbnail unetAvatar;

  /**
   * Private, so the only way to get an instance is through bind, after all twelve lookups have
   * succeeded.
   */
  private UnCourseLargeCardBinding(@NonNull View rootView, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull ImageView imgLanguageTag,
      @NonNull LinearProgressIndicator progress, @NonNull UnTagTextView tagLive,
      @NonNull TextView tvDate, @NonNull TextView tvEducator, @NonNull TextView tvTitle,
      @NonNull TextView tvTopicGroup, @NonNull UnCourseThumbnail unetAvatar) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imgLanguageTag = imgLanguageTag;
    this.progress = progress;
    this.tagLive = tagLive;
    this.tvDate = tvDate;
    this.tvEducator = tvEducator;
    this.tvTitle = tvTitle;
    this.tvTopicGroup = tvTopicGroup;
    this.unetAvatar = unetAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnCourseLargeCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not checked at runtime, so this check makes a null
    // parent fail with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the new views to parent. The return value
    // is dropped because the lookups below search parent itself.
    inflater.inflate(R.layout.un_course_large_card, parent);
    return bind(parent);
  }

  @NonNull
  public static UnCourseLargeCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, breaks out with its id.
    int id;
    // Each step stores the id before the lookup, so a break leaves id holding the id that was not
    // found. The return at the end of the block runs only if no break happened.
    missingId: {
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

      id = R.id.img_language_tag;
      ImageView imgLanguageTag = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguageTag == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tag_live;
      UnTagTextView tagLive = ViewBindings.findChildViewById(rootView, id);
      if (tagLive == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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
      UnCourseThumbnail unetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (unetAvatar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two of the same type,
      // such as two guidelines or two TextViews, would still compile but bind the wrong views.
      return new UnCourseLargeCardBinding(rootView, guidelineBottom, guidelineEnd, guidelineStart,
          guidelineTop, imgLanguageTag, progress, tagLive, tvDate, tvEducator, tvTitle,
          tvTopicGroup, unetAvatar);
    }
    // getResourceName turns the int id into a name of the form package:id/entry. For example, if
    // tv_date is absent, id equals R.id.tv_date here and the message ends with id/tv_date. Later
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
