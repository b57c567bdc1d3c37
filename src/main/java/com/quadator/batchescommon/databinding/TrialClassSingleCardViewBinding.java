/*
 * Gives typed access to the seventeen child views of a single trial-class card layout. inflate
 * adds the layout's views into a caller-supplied parent, then hands that parent to bind. bind
 * looks up each required child by resource id and either returns a binding holding them all or
 * throws, naming the first id it could not find. Instances are built only through bind, so once
 * one exists every field refers to a view that was found.
 */
package com.quadator.batchescommon.databinding;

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
import com.quadator.batchescommon.R;
import com.quadator.designsystem.platform.widget.UnPlayIconView;
import com.quadator.designsystem.platform.widget.tag.UnLiveWatchingTagView;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;

public final class TrialClassSingleCardViewBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the parent ViewGroup passed in rather than a view
   * produced by the layout, so getRoot returns the caller's own container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierAvatarBottom;

  @NonNull
  public final ShapeableImageView courseAvatar;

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
  public final TextView tvDate;

  @NonNull
  public final TextView tvEducator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicGroup;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance; it stores
   * the references as given without further checks.
   */
  private TrialClassSingleCardViewBinding(@NonNull View rootView,
      @NonNull Barrier barrierAvatarBottom, @NonNull ShapeableImageView courseAvatar,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull ShapeableImageView imgAvatar, @NonNull ImageView imgLanguageTag,
      @NonNull ImageView imgReminder, @NonNull UnPlayIconView play,
      @NonNull LinearProgressIndicator progress, @NonNull UnTagTextView tagLive,
      @NonNull UnLiveWatchingTagView tagLiveWatching, @NonNull TextView tvDate,
      @NonNull TextView tvEducator, @NonNull TextView tvTitle, @NonNull TextView tvTopicGroup) {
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

  /**
   * Requires a non-null parent because the layout's views are attached directly to it and the
   * parent itself becomes the binding's root.
   */
  @NonNull
  public static TrialClassSingleCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime, so this check fails early with the
    // message "parent" instead of failing somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent, so the lookups
    // that follow must search parent rather than a separate root.
    inflater.inflate(R.layout.trial_class_single_card_view, parent);
    // If parent already held views with the same ids from an earlier inflate, bind keeps whichever
    // match the search reaches first.
    return bind(parent);
  }

  /**
   * Only binds to views already present below rootView; the caller must make sure the card layout
   * has been inflated there first.
   */
  @NonNull
  public static TrialClassSingleCardViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with a single
    // break, skipping the constructor call.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // not found. For example, if tv_date is absent, every earlier lookup succeeded and id ends
      // as R.id.tv_date.
      id = R.id.barrier_avatar_bottom;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches or when rootView is not a ViewGroup.
      Barrier barrierAvatarBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierAvatarBottom == null) {
        break missingId;
      }

      id = R.id.course_avatar;
      ShapeableImageView courseAvatar = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all seventeen lookups returned non-null.
      return new TrialClassSingleCardViewBinding(rootView, barrierAvatarBottom, courseAvatar,
          guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, imgAvatar, imgLanguageTag,
          imgReminder, play, progress, tagLive, tagLiveWatching, tvDate, tvEducator, tvTitle,
          tvTopicGroup);
    }
    // getResourceName turns the numeric id into its full package:id/name form for the message.
    // Only the first missing id in lookup order is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
