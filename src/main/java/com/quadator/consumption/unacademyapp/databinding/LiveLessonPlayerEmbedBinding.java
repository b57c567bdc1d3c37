/*
 * Binds a live lesson embed layout rooted in a LiveLessonPlayerEmbedLayout. It gives access to a
 * thumbnail, a play button, a live indicator, and a details container with title and date-time
 * text. bind looks up six required child ids in order and stops at the first missing one. The root
 * doubles as the liveLessonPlayerEmbed field, so getRoot and that field return the same view.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.native_player.LiveLessonPlayerEmbedLayout;

public final class LiveLessonPlayerEmbedBinding implements ViewBinding {
  @NonNull
  private final LiveLessonPlayerEmbedLayout rootView;

  @NonNull
  public final TextView lessonDateAndTime;

  @NonNull
  public final LinearLayout lessonDetailsContainer;

  @NonNull
  public final TextView lessonTitle;

  @NonNull
  public final TextView liveIndicator;

  @NonNull
  public final LiveLessonPlayerEmbedLayout liveLessonPlayerEmbed;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Private, so the only caller is bind, and only after every view has been found.
   */
  private LiveLessonPlayerEmbedBinding(@NonNull LiveLessonPlayerEmbedLayout rootView,
      @NonNull TextView lessonDateAndTime, @NonNull LinearLayout lessonDetailsContainer,
      @NonNull TextView lessonTitle, @NonNull TextView liveIndicator,
      @NonNull LiveLessonPlayerEmbedLayout liveLessonPlayerEmbed, @NonNull ImageView playButton,
      @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.lessonDateAndTime = lessonDateAndTime;
    this.lessonDetailsContainer = lessonDetailsContainer;
    this.lessonTitle = lessonTitle;
    this.liveIndicator = liveIndicator;
    this.liveLessonPlayerEmbed = liveLessonPlayerEmbed;
    this.playButton = playButton;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public LiveLessonPlayerEmbedLayout getRoot() {
    return rootView;
  }

  /**
   * Checks run in this order: lesson_date_and_time, lesson_details_container, lesson_title,
   * live_indicator, then the root cast, then play_button and thumbnail. If both lesson_title and
   * thumbnail are missing, lesson_title is the one reported.
   */
  @NonNull
  public static LiveLessonPlayerEmbedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, so the error can name it.
    int id;
    missingId: {
      id = R.id.lesson_date_and_time;
      TextView lessonDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (lessonDateAndTime == null) {
        break missingId;
      }

      id = R.id.lesson_details_container;
      LinearLayout lessonDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (lessonDetailsContainer == null) {
        break missingId;
      }

      id = R.id.lesson_title;
      TextView lessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (lessonTitle == null) {
        break missingId;
      }

      id = R.id.live_indicator;
      TextView liveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicator == null) {
        break missingId;
      }

      // The root type is checked here, in the middle of the sequence. With the first four children
      // present, a wrong root type raises ClassCastException before play_button or thumbnail are
      // looked up. A missing earlier child is reported by its id first.
      LiveLessonPlayerEmbedLayout liveLessonPlayerEmbed = (LiveLessonPlayerEmbedLayout) rootView;

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new LiveLessonPlayerEmbedBinding((LiveLessonPlayerEmbedLayout) rootView,
          lessonDateAndTime, lessonDetailsContainer, lessonTitle, liveIndicator,
          liveLessonPlayerEmbed, playButton, thumbnail);
    }
    // id still holds the last id tried, which is the one whose lookup returned null; it is turned
    // into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
