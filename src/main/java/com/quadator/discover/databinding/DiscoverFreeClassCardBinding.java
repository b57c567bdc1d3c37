/*
 * Binds a free-class card laid out in a ConstraintLayout: a course thumbnail, four guidelines,
 * three image views, a play icon, two tag views and four text views. bind resolves all fifteen
 * children by id in a fixed order, and it builds the binding only when every one exists, failing
 * on the first absent id. The fields are final and public, so callers read the views directly
 * after bind, and each field keeps pointing at the same view for the life of the binding.
 */
package com.quadator.discover.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.course.UnCourseThumbnail;
import com.quadator.designsystem.platform.widget.UnPlayIconView;
import com.quadator.designsystem.platform.widget.tag.UnLiveWatchingTagView;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.discover.R;

public final class DiscoverFreeClassCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnCourseThumbnail courseAvatar;

  /**
   * The four Guideline fields are ConstraintLayout helpers rather than visible content, but bind
   * still requires each of them to be present.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * imgLanguageTag, imgReminder and tagPoll are typed as plain ImageView, so any ImageView
   * subclass with the matching id binds to them.
   */
  @NonNull
  public final ImageView imgLanguageTag;

  @NonNull
  public final ImageView imgReminder;

  @NonNull
  public final UnPlayIconView play;

  /**
   * tagLive and tagLiveWatching use distinct design-system tag types; each lookup result is
   * assigned to its declared type, so a view of another class with the same id fails with
   * ClassCastException.
   */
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

  /**
   * Takes all sixteen views in declaration order; the constructor is private, and within this
   * class bind is its only caller.
   */
  private DiscoverFreeClassCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnCourseThumbnail courseAvatar, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull ImageView imgLanguageTag,
      @NonNull ImageView imgReminder, @NonNull UnPlayIconView play,
      @NonNull UnTagTextView tagLive, @NonNull UnLiveWatchingTagView tagLiveWatching,
      @NonNull ImageView tagPoll, @NonNull TextView tvDate, @NonNull TextView tvEducator,
      @NonNull TextView tvTitle, @NonNull TextView tvTopicGroup) {
    this.rootView = rootView;
    this.courseAvatar = courseAvatar;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imgLanguageTag = imgLanguageTag;
    this.imgReminder = imgReminder;
    this.play = play;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverFreeClassCardBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Lookups run in the same order as the fields; for a layout lacking both img_reminder and
    // tv_date, the block exits at img_reminder, and only that id is reported.
    missingId: {
      id = R.id.course_avatar;
      UnCourseThumbnail courseAvatar = ViewBindings.findChildViewById(rootView, id);
      if (courseAvatar == null) {
        break missingId;
      }

      // The guidelines are checked in the order bottom, end, start, top, which follows their names
      // rather than their positions.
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

      // The four text views come last, so a card missing a guideline or image reports that view
      // before any text view.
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

      // All fifteen lookups succeeded; the cast of the root to ConstraintLayout is the last check
      // and throws ClassCastException on a different root type.
      return new DiscoverFreeClassCardBinding((ConstraintLayout) rootView, courseAvatar,
          guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, imgLanguageTag, imgReminder,
          play, tagLive, tagLiveWatching, tagPoll, tvDate, tvEducator, tvTitle, tvTopicGroup);
    }
    // Only the first missing id reaches here, since each failed check breaks out before later ids
    // are tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
