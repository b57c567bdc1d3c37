/*
 * Binds a lesson player embed layout whose root is a LessonPlayerEmbedLayout. It exposes the
 * thumbnail, the play icon and its wrapper, and a frame for the player view. bind requires four
 * child ids. The root itself fills both getRoot and the lessonPlayerEmbed field, so those two
 * references are the same object.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.views.LessonPlayerEmbedLayout;

public final class LessonPlayerEmbedBinding implements ViewBinding {
  @NonNull
  private final LessonPlayerEmbedLayout rootView;

  @NonNull
  public final ImageView lessonPlay;

  @NonNull
  public final RelativeLayout lessonPlayWrap;

  @NonNull
  public final LessonPlayerEmbedLayout lessonPlayerEmbed;

  @NonNull
  public final ImageView lessonThumb;

  @NonNull
  public final FrameLayout playerViewWrap;

  private LessonPlayerEmbedBinding(@NonNull LessonPlayerEmbedLayout rootView,
      @NonNull ImageView lessonPlay, @NonNull RelativeLayout lessonPlayWrap,
      @NonNull LessonPlayerEmbedLayout lessonPlayerEmbed, @NonNull ImageView lessonThumb,
      @NonNull FrameLayout playerViewWrap) {
    this.rootView = rootView;
    this.lessonPlay = lessonPlay;
    this.lessonPlayWrap = lessonPlayWrap;
    this.lessonPlayerEmbed = lessonPlayerEmbed;
    this.lessonThumb = lessonThumb;
    this.playerViewWrap = playerViewWrap;
  }

  @Override
  @NonNull
  public LessonPlayerEmbedLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonPlayerEmbedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, so the error can name it.
    int id;
    missingId: {
      id = R.id.lesson_play;
      ImageView lessonPlay = ViewBindings.findChildViewById(rootView, id);
      if (lessonPlay == null) {
        break missingId;
      }

      id = R.id.lesson_play_wrap;
      RelativeLayout lessonPlayWrap = ViewBindings.findChildViewById(rootView, id);
      if (lessonPlayWrap == null) {
        break missingId;
      }

      // This cast sits between lookups, so the root's type is checked only after lesson_play and
      // lesson_play_wrap are found. A missing lesson_play is still reported by its id even on a
      // wrong root. A wrong root with both of those present throws ClassCastException before
      // lesson_thumb is looked up.
      LessonPlayerEmbedLayout lessonPlayerEmbed = (LessonPlayerEmbedLayout) rootView;

      id = R.id.lesson_thumb;
      ImageView lessonThumb = ViewBindings.findChildViewById(rootView, id);
      if (lessonThumb == null) {
        break missingId;
      }

      id = R.id.player_view_wrap;
      FrameLayout playerViewWrap = ViewBindings.findChildViewById(rootView, id);
      if (playerViewWrap == null) {
        break missingId;
      }

      return new LessonPlayerEmbedBinding((LessonPlayerEmbedLayout) rootView, lessonPlay,
          lessonPlayWrap, lessonPlayerEmbed, lessonThumb, playerViewWrap);
    }
    // Reached when a lookup breaks out, with id holding the failing lookup; for example
    // player_view_wrap when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
