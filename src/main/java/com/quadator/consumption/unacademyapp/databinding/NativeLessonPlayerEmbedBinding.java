/*
 * Binds a lesson-player embed layout whose root is a NativeLessonPlayerEmbedLayout holding a
 * nested live-quiz subtree, a player view and a YoutubeWebView. bind casts the root, finds the
 * live_quiz child and hands it to LiveQuizBinding.bind, then finds the two player views. A missing
 * view at any step stops binding with an exception.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.native_player.NativeLessonPlayerEmbedLayout;
import com.quadator.consumption.unacademyapp.native_player.YoutubeWebView;
import com.quadator.unacademyplayer.views.QuadatorPlayerView;

public final class NativeLessonPlayerEmbedBinding implements ViewBinding {
  @NonNull
  private final NativeLessonPlayerEmbedLayout rootView;

  @NonNull
  public final NativeLessonPlayerEmbedLayout lessonPlayerEmbed;

  /**
   * Nested binding, so quiz views are reached through it, as liveQuiz.quizTitle, rather than as
   * fields of this class.
   */
  @NonNull
  public final LiveQuizBinding liveQuiz;

  @NonNull
  public final QuadatorPlayerView nativePlayerView;

  @NonNull
  public final YoutubeWebView youtubeWebView;

  private NativeLessonPlayerEmbedBinding(@NonNull NativeLessonPlayerEmbedLayout rootView,
      @NonNull NativeLessonPlayerEmbedLayout lessonPlayerEmbed, @NonNull LiveQuizBinding liveQuiz,
      @NonNull QuadatorPlayerView nativePlayerView, @NonNull YoutubeWebView youtubeWebView) {
    this.rootView = rootView;
    this.lessonPlayerEmbed = lessonPlayerEmbed;
    this.liveQuiz = liveQuiz;
    this.nativePlayerView = nativePlayerView;
    this.youtubeWebView = youtubeWebView;
  }

  @Override
  @NonNull
  public NativeLessonPlayerEmbedLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeLessonPlayerEmbedBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
      // The root also serves as lessonPlayerEmbed; a root of another class fails with
      // ClassCastException before any lookup runs.
      NativeLessonPlayerEmbedLayout lessonPlayerEmbed = (NativeLessonPlayerEmbedLayout) rootView;

      id = R.id.live_quiz;
      View liveQuiz = ViewBindings.findChildViewById(rootView, id);
      if (liveQuiz == null) {
        break missingId;
      }
      // This runs before native_player_view is checked, so a missing quiz child such as quiz_error
      // is reported by LiveQuizBinding's exception even if the player views are also absent. That
      // method also casts live_quiz to FrameLayout, so the view must be one.
      LiveQuizBinding binding_liveQuiz = LiveQuizBinding.bind(liveQuiz);

      id = R.id.native_player_view;
      QuadatorPlayerView nativePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (nativePlayerView == null) {
        break missingId;
      }

      id = R.id.youtube_web_view;
      YoutubeWebView youtubeWebView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeWebView == null) {
        break missingId;
      }

      return new NativeLessonPlayerEmbedBinding((NativeLessonPlayerEmbedLayout) rootView,
          lessonPlayerEmbed, binding_liveQuiz, nativePlayerView, youtubeWebView);
    }
    // Reached only after a break, with id holding this layout's failed lookup; failures inside the
    // nested binding throw from LiveQuizBinding.bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
