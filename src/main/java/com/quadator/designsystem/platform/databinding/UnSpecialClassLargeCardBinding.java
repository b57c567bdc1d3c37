/*
 * Binds the large special-class card. inflate places the layout's views directly into a parent the
 * caller supplies, and the parent acts as the root that getRoot returns. bind then resolves
 * eighteen child views by ID into typed final fields: ConstraintLayout helpers, images, tags, a
 * progress bar and four text views. Lookups run in a fixed order and stop at the first ID with no
 * view, which is reported in a NullPointerException. A binding object exists only when every
 * lookup succeeded.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.course.UnCourseThumbnail;
import com.quadator.designsystem.platform.widget.UnPlayIconView;
import com.quadator.designsystem.platform.widget.tag.UnLiveWatchingTagView;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;

public final class UnSpecialClassLargeCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Barrier and the four Guideline fields are ConstraintLayout helper views, yet bind requires
   * them like the others. Removing or renaming one in the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierAvatarBottom;

  @NonNull
  public final UnCourseThumbnail courseAvatar;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * findChildViewById is generic, so the cast happens at the assignment in bind. Each field type
   * here and below must match the view class the layout declares, or that assignment throws a
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ImageView imgLanguageTag;

  @NonNull
  public final ImageView imgReminder;

  @NonNull
  public final UnPlayIconView play;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final UnTagTextView tagLive;

  @NonNull
  public final UnLiveWatchingTagView tagLiveWatching;

  @NonNull
  public final ImageView tagPoll;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEducator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicGroup;

  private UnSpecialClassLargeCardBinding(@NonNull View rootView,
      @NonNull Barrier barrierAvatarBottom, @NonNull UnCourseThumbnail courseAvatar,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull ShapeableImageView imgAvatar, @NonNull ImageView imgLanguageTag,
      @NonNull ImageView imgReminder, @NonNull UnPlayIconView play,
      @NonNull LinearProgressIndicator progress, @NonNull UnTagTextView tagLive,
      @NonNull UnLiveWatchingTagView tagLiveWatching, @NonNull ImageView tagPoll,
      @NonNull TextView tvDate, @NonNull TextView tvEducator, @NonNull TextView tvTitle,
      @NonNull TextView tvTopicGroup) {
    this.rootView = rootView;
    this.barrierAvatarBottom = barrierAvatarBottom;
    this.courseAvatar = courseAvatar;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imgAvatar = imgAvatar;
    this.imgLanguageTag = imgLanguageTag;
    this.imgReminder = imgReminder;
    this.play = play;
    this.progress = progress;
    this.tagLive = tagLive;
    this.tagLiveWatching = tagLiveWatching;
    this.tagPoll = tagPoll;
    this.tvDate = tvDate;
    this.tvEducator = tvEducator;
    this.tvTitle = tvTitle;
    this.tvTopicGroup = tvTopicGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the parent passed to inflate, or the view passed to bind, not a view created by
    // inflation.
    return rootView;
  }

  @NonNull
  public static UnSpecialClassLargeCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because @NonNull is only an annotation; a null parent fails here with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with parent attaches the views to it, so bind then searches parent itself. An
    // existing child of parent carrying one of these IDs, such as tv_title, may be found first.
    inflater.inflate(R.layout.un_special_class_large_card, parent);
    return bind(parent);
  }

  @NonNull
  public static UnSpecialClassLargeCardBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so the block can be left with a bare break while id
    // still identifies the failed lookup. Order is alphabetical by ID name: with both tv_date and
    // progress missing, progress is reached first and reported.
    missingId: {
      id = R.id.barrier_avatar_bottom;
      Barrier barrierAvatarBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierAvatarBottom == null) {
        break missingId;
      }

      id = R.id.course_avatar;
      UnCourseThumbnail courseAvatar = ViewBindings.findChildViewById(rootView, id);
      if (courseAvatar == null) {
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

      id = R.id.img_language_tag;
      ImageView imgLanguageTag = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguageTag == null) {
        break missingId;
      }

      id = R.id.img_reminder;
      ImageView imgReminder = ViewBindings.findChildViewById(rootView, id);
      if (imgReminder == null) {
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

      id = R.id.tag_live;
      UnTagTextView tagLive = ViewBindings.findChildViewById(rootView, id);
      if (tagLive == null) {
        break missingId;
      }

      id = R.id.tag_live_watching;
      UnLiveWatchingTagView tagLiveWatching = ViewBindings.findChildViewById(rootView, id);
      if (tagLiveWatching == null) {
        break missingId;
      }

      id = R.id.tag_poll;
      ImageView tagPoll = ViewBindings.findChildViewById(rootView, id);
      if (tagPoll == null) {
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

      return new UnSpecialClassLargeCardBinding(rootView, barrierAvatarBottom, courseAvatar,
          guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, imgAvatar, imgLanguageTag,
          imgReminder, play, progress, tagLive, tagLiveWatching, tagPoll, tvDate, tvEducator, tvTitle,
          tvTopicGroup);
    }
    // Reached only when a lookup broke out; getResourceName converts the ID to its
    // package:type/entry form, so in the case above the reported name ends in id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
