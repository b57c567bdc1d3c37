/*
 * Wraps the inflated activity_video_icons layout in an object holding sixteen views as final
 * fields. These include an ExoPlayer PlayerView, Lottie animation views, a seek bar, play and back
 * controls, and an error panel with a retry button. inflate inflates the layout and hands its root
 * to bind, which resolves the ids one after another in a fixed order. The object is constructed
 * only when every lookup succeeds. The first missing id stops binding with a NullPointerException
 * carrying that id's resource name, so callers never receive a binding with absent views.
 */
package com.quadator.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.quadator.icons.R;

public final class ActivityVideoIconsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. Unlike the other fields, it is not found by id
   * but is the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView contentTime;

  @NonNull
  public final RelativeLayout controlsLayout;

  @NonNull
  public final RelativeLayout controlsLayoutInside;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final AppCompatTextView errorMessage;

  @NonNull
  public final LottieAnimationView forwardAnimation;

  @NonNull
  public final LottieAnimationView forwardContent;

  @NonNull
  public final AppCompatTextView lessonName;

  @NonNull
  public final AppCompatImageView playPause;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final MaterialButton retry;

  @NonNull
  public final LottieAnimationView reverseContent;

  @NonNull
  public final LottieAnimationView rewindAnimation;

  @NonNull
  public final RelativeLayout seekBarRoot;

  @NonNull
  public final AppCompatSeekBar seekbar;

  /**
   * Private, so instances come only from bind, which passes views that have already been checked
   * for null.
   */
  private ActivityVideoIconsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatTextView contentTime,
      @NonNull RelativeLayout controlsLayout, @NonNull RelativeLayout controlsLayoutInside,
      @NonNull LinearLayout errorLayout, @NonNull AppCompatTextView errorMessage,
      @NonNull LottieAnimationView forwardAnimation,
      @NonNull LottieAnimationView forwardContent, @NonNull AppCompatTextView lessonName,
      @NonNull AppCompatImageView playPause, @NonNull PlayerView playerView,
      @NonNull MaterialButton retry, @NonNull LottieAnimationView reverseContent,
      @NonNull LottieAnimationView rewindAnimation, @NonNull RelativeLayout seekBarRoot,
      @NonNull AppCompatSeekBar seekbar) {
    this.rootView = rootView;
    this.back = back;
    this.contentTime = contentTime;
    this.controlsLayout = controlsLayout;
    this.controlsLayoutInside = controlsLayoutInside;
    this.errorLayout = errorLayout;
    this.errorMessage = errorMessage;
    this.forwardAnimation = forwardAnimation;
    this.forwardContent = forwardContent;
    this.lessonName = lessonName;
    this.playPause = playPause;
    this.playerView = playerView;
    this.retry = retry;
    this.reverseContent = reverseContent;
    this.rewindAnimation = rewindAnimation;
    this.seekBarRoot = seekBarRoot;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoIconsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller must add getRoot() to a
    // hierarchy or set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so inflate returns this layout's
    // root rather than parent, which is the view bind needs to search.
    View root = inflater.inflate(R.layout.activity_video_icons, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoIconsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so after a break id names the view that failed.
      // For example, if back and seekbar both fail, back is checked first and the message names
      // back.
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content_time;
      AppCompatTextView contentTime = ViewBindings.findChildViewById(rootView, id);
      if (contentTime == null) {
        break missingId;
      }

      id = R.id.controls_layout;
      RelativeLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.controls_layout_inside;
      RelativeLayout controlsLayoutInside = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayoutInside == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_message;
      AppCompatTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.forward_animation;
      LottieAnimationView forwardAnimation = ViewBindings.findChildViewById(rootView, id);
      if (forwardAnimation == null) {
        break missingId;
      }

      id = R.id.forward_content;
      LottieAnimationView forwardContent = ViewBindings.findChildViewById(rootView, id);
      if (forwardContent == null) {
        break missingId;
      }

      id = R.id.lesson_name;
      AppCompatTextView lessonName = ViewBindings.findChildViewById(rootView, id);
      if (lessonName == null) {
        break missingId;
      }

      id = R.id.play_pause;
      AppCompatImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      // Each typed assignment casts the found view, so a view at player_view whose class is not
      // PlayerView throws ClassCastException here rather than being reported as a missing id.
      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.retry;
      MaterialButton retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.reverse_content;
      LottieAnimationView reverseContent = ViewBindings.findChildViewById(rootView, id);
      if (reverseContent == null) {
        break missingId;
      }

      id = R.id.rewind_animation;
      LottieAnimationView rewindAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rewindAnimation == null) {
        break missingId;
      }

      id = R.id.seek_bar_root;
      RelativeLayout seekBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRoot == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // The root cast runs last, after all sixteen children were found. A root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ActivityVideoIconsBinding((RelativeLayout) rootView, back, contentTime,
          controlsLayout, controlsLayoutInside, errorLayout, errorMessage, forwardAnimation,
          forwardContent, lessonName, playPause, playerView, retry, reverseContent,
          rewindAnimation, seekBarRoot, seekbar);
    }
    // Reached only by a break. getResourceName resolves the last assigned id, so the message shows
    // its resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
