/*
 * Binds a special class card whose views are inflated directly into a caller-supplied parent,
 * which then serves as the binding's root. inflate adds the layout to that parent and passes the
 * parent to bind. bind finds seventeen children by id and constructs the binding only when every
 * one exists; the first lookup to fail stops the rest, and its id becomes the exception message.
 * The binding keeps these views as public final fields for callers to read and update.
 */
package com.quadator.specialclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quadator.designsystem.platform.course.UnCourseThumbnail;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.specialclass.R;
import com.quadator.specialclass.ui.view.ClassWatchCount;

public final class ScSpecialClassCardBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or the view given to bind; this class never creates it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final UnCourseThumbnail courseThumbnail;

  /**
   * Bound like any other child: a missing guideline id fails bind just as a missing text view
   * would.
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
  public final AppCompatImageView ivEnroll;

  @NonNull
  public final AppCompatImageView ivNotify;

  @NonNull
  public final AppCompatImageView ivPlayIcon;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final UnTagTextView tagLive;

  @NonNull
  public final UnTagTextView tagUpcoming;

  /**
   * Typed as the custom ClassWatchCount view. If the layout puts another view type under
   * tag_watch_count, the generic lookup throws ClassCastException rather than the missing-id
   * message.
   */
  @NonNull
  public final ClassWatchCount tagWatchCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEducator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicGroup;

  /**
   * Argument order must match bind's call. Several parameters share a type (four Guidelines, three
   * AppCompatImageViews, four TextViews and two UnTagTextViews), so a mismatched reorder still
   * compiles but exposes views under the wrong field names.
   */
  private ScSpecialClassCardBinding(@NonNull View rootView,
      @NonNull UnCourseThumbnail courseThumbnail, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull ImageView imgLanguageTag,
      @NonNull AppCompatImageView ivEnroll, @NonNull AppCompatImageView ivNotify,
      @NonNull AppCompatImageView ivPlayIcon, @NonNull LinearProgressIndicator progress,
      @NonNull UnTagTextView tagLive, @NonNull UnTagTextView tagUpcoming,
      @NonNull ClassWatchCount tagWatchCount, @NonNull TextView tvDate,
      @NonNull TextView tvEducator, @NonNull TextView tvTitle, @NonNull TextView tvTopicGroup) {
    this.rootView = rootView;
    this.courseThumbnail = courseThumbnail;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imgLanguageTag = imgLanguageTag;
    this.ivEnroll = ivEnroll;
    this.ivNotify = ivNotify;
    this.ivPlayIcon = ivPlayIcon;
    this.progress = progress;
    this.tagLive = tagLive;
    this.tagUpcoming = tagUpcoming;
    this.tagWatchCount = tagWatchCount;
    this.tvDate = tvDate;
    this.tvEducator = tvEducator;
    this.tvTitle = tvTitle;
    this.tvTopicGroup = tvTopicGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScSpecialClassCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is both the inflation target and the resulting root. It is checked before either
    // use, and a null throws with the parameter name as its message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent. bind must follow, since it searches parent for the
    // children this call adds.
    inflater.inflate(R.layout.sc_special_class_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ScSpecialClassCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      // Lookups run in field order, so the first absent id decides the message. With both
      // guideline_top and tv_title missing, the exception names guideline_top and tv_title is
      // never searched.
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

      id = R.id.iv_enroll;
      AppCompatImageView ivEnroll = ViewBindings.findChildViewById(rootView, id);
      if (ivEnroll == null) {
        break missingId;
      }

      id = R.id.iv_notify;
      AppCompatImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      AppCompatImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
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

      id = R.id.tag_upcoming;
      UnTagTextView tagUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (tagUpcoming == null) {
        break missingId;
      }

      id = R.id.tag_watch_count;
      ClassWatchCount tagWatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tagWatchCount == null) {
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

      // Reached only when all seventeen lookups succeed. rootView is passed uncast, matching the
      // View type of the root field, so any container holding these ids can be bound.
      return new ScSpecialClassCardBinding(rootView, courseThumbnail, guidelineBottom, guidelineEnd,
          guidelineStart, guidelineTop, imgLanguageTag, ivEnroll, ivNotify, ivPlayIcon, progress,
          tagLive, tagUpcoming, tagWatchCount, tvDate, tvEducator, tvTitle, tvTopicGroup);
    }
    // id still holds the value set just before the failed lookup, which is why each step assigns
    // id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
