/*
 * Exposes the child views of a live-lesson embed layout whose root is a
 * NewLiveLessonPlayerEmbedLayout, so callers can fill in text, images and containers without their
 * own lookups. bind walks the required ids in a fixed order and casts the root for the
 * liveLessonPlayerEmbed field. It then passes everything to the private constructor. It returns
 * only when every child exists, so no field is ever null. A missing child ends binding with a
 * NullPointerException that names that id.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.native_player.NewLiveLessonPlayerEmbedLayout;

/**
 * liveLessonPlayerEmbed and the private rootView refer to the same object, the view given to bind.
 */
public final class NewLiveLessonEmbedLayoutBinding implements ViewBinding {
  @NonNull
  private final NewLiveLessonPlayerEmbedLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView lessonName;

  @NonNull
  public final NewLiveLessonPlayerEmbedLayout liveLessonPlayerEmbed;

  @NonNull
  public final TextView liveText;

  @NonNull
  public final LinearLayout llPlusIndex;

  @NonNull
  public final LinearLayout llPlusStartTime;

  @NonNull
  public final TextView month;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final FrameLayout plusEmbedContainer;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView timer;

  /**
   * Private so that only bind creates instances, after it has found each view; the constructor
   * stores the references without further checks.
   */
  private NewLiveLessonEmbedLayoutBinding(@NonNull NewLiveLessonPlayerEmbedLayout rootView,
      @NonNull TextView date, @NonNull TextView duration, @NonNull TextView lessonName,
      @NonNull NewLiveLessonPlayerEmbedLayout liveLessonPlayerEmbed, @NonNull TextView liveText,
      @NonNull LinearLayout llPlusIndex, @NonNull LinearLayout llPlusStartTime,
      @NonNull TextView month, @NonNull ImageView playIcon, @NonNull FrameLayout plusEmbedContainer,
      @NonNull TextView startTime, @NonNull ImageView thumbnail, @NonNull ImageView timer) {
    this.rootView = rootView;
    this.date = date;
    this.duration = duration;
    this.lessonName = lessonName;
    this.liveLessonPlayerEmbed = liveLessonPlayerEmbed;
    this.liveText = liveText;
    this.llPlusIndex = llPlusIndex;
    this.llPlusStartTime = llPlusStartTime;
    this.month = month;
    this.playIcon = playIcon;
    this.plusEmbedContainer = plusEmbedContainer;
    this.startTime = startTime;
    this.thumbnail = thumbnail;
    this.timer = timer;
  }

  @Override
  @NonNull
  public NewLiveLessonPlayerEmbedLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup order decides which id is reported. With month and timer both absent, the month
   * lookup runs first and the exception names it. findChildViewById searches only below the root.
   */
  @NonNull
  public static NewLiveLessonEmbedLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.lesson_name;
      TextView lessonName = ViewBindings.findChildViewById(rootView, id);
      if (lessonName == null) {
        break missingId;
      }

      // The root is this view, so it is cast instead of looked up. A root of another type throws
      // ClassCastException here, after date, duration and lesson_name have already been found.
      NewLiveLessonPlayerEmbedLayout liveLessonPlayerEmbed = (NewLiveLessonPlayerEmbedLayout) rootView;

      id = R.id.live_text;
      TextView liveText = ViewBindings.findChildViewById(rootView, id);
      if (liveText == null) {
        break missingId;
      }

      id = R.id.ll_plus_index;
      LinearLayout llPlusIndex = ViewBindings.findChildViewById(rootView, id);
      if (llPlusIndex == null) {
        break missingId;
      }

      id = R.id.ll_plus_start_time;
      LinearLayout llPlusStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llPlusStartTime == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.plus_embed_container;
      FrameLayout plusEmbedContainer = ViewBindings.findChildViewById(rootView, id);
      if (plusEmbedContainer == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.timer;
      ImageView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // The root is cast again for the private field, so getRoot and liveLessonPlayerEmbed return
      // the same view.
      return new NewLiveLessonEmbedLayoutBinding((NewLiveLessonPlayerEmbedLayout) rootView, date,
          duration, lessonName, liveLessonPlayerEmbed, liveText, llPlusIndex, llPlusStartTime,
          month, playIcon, plusEmbedContainer, startTime, thumbnail, timer);
    }
    // Reached only through a break, where id still holds the lookup that returned null;
    // getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
