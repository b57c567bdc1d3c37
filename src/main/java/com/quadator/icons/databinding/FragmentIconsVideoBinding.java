/*
 * Collects typed references to the views of the lesson video screen, which is rooted in a
 * CoordinatorLayout. The references include nested bindings for included layouts such as the
 * bottom sheets, the quiz and xray overlays and the progress layout. inflate creates the layout
 * and forwards its root to bind. bind walks a fixed list of IDs, and for each included layout it
 * first finds the include's root view and then passes it to that layout's own bind, so the nested
 * objects refer to views in the same tree as this one. The private constructor sets all references
 * once, and they never change afterwards.
 */
package com.quadator.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.quadator.icons.R;
import com.quadator.icons.util.DottedSeekBar;
import com.quadator.icons.util.IconsButton;

/**
 * bind is the only way to get an instance, because the constructor is private, and it returns one
 * only after all 27 views and nested bindings have been resolved.
 */
public final class FragmentIconsVideoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  /**
   * Built with the same binding type as bottomSheetSubtitles, so both fields expose the same set
   * of views, each taken from its own subtree.
   */
  @NonNull
  public final BottomSheetSubtitlesSettingsBinding bottomSheetAudio;

  @NonNull
  public final BottomSheetPlaybackSpeedSettingsBinding bottomSheetPlayback;

  @NonNull
  public final BottomSheetVideoSettingsBinding bottomSheetSettings;

  @NonNull
  public final BottomSheetSubtitlesSettingsBinding bottomSheetSubtitles;

  @NonNull
  public final BottomSheetVideoQualityBinding bottomSheetVideoQuality;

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
  public final LayoutQuizStartingSoonBinding layoutQuizStarting;

  @NonNull
  public final LayoutXrayIconsBinding layoutXray;

  @NonNull
  public final AppCompatTextView lessonName;

  @NonNull
  public final IconsButton nextLesson;

  @NonNull
  public final AppCompatImageView playPause;

  @NonNull
  public final PlayerView playerView;

  /**
   * Holds the result of LayoutProgressDarkBinding.bind on the view with ID progress_bar, not that
   * view itself.
   */
  @NonNull
  public final LayoutProgressDarkBinding progressBar;

  @NonNull
  public final MaterialButton retry;

  @NonNull
  public final LottieAnimationView reverseContent;

  @NonNull
  public final LottieAnimationView rewindAnimation;

  @NonNull
  public final DottedSeekBar seekbar;

  @NonNull
  public final IconsButton settings;

  @NonNull
  public final AppCompatTextView skipIntro;

  @NonNull
  public final AppCompatImageView xray;

  /**
   * Receives the views and nested bindings already resolved by bind, in the same order as the
   * fields, and stores them without further checks.
   */
  private FragmentIconsVideoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView back,
      @NonNull BottomSheetSubtitlesSettingsBinding bottomSheetAudio,
      @NonNull BottomSheetPlaybackSpeedSettingsBinding bottomSheetPlayback,
      @NonNull BottomSheetVideoSettingsBinding bottomSheetSettings,
      @NonNull BottomSheetSubtitlesSettingsBinding bottomSheetSubtitles,
      @NonNull BottomSheetVideoQualityBinding bottomSheetVideoQuality,
      @NonNull AppCompatTextView contentTime, @NonNull RelativeLayout controlsLayout,
      @NonNull RelativeLayout controlsLayoutInside, @NonNull LinearLayout errorLayout,
      @NonNull AppCompatTextView errorMessage, @NonNull LottieAnimationView forwardAnimation,
      @NonNull LottieAnimationView forwardContent,
      @NonNull LayoutQuizStartingSoonBinding layoutQuizStarting,
      @NonNull LayoutXrayIconsBinding layoutXray, @NonNull AppCompatTextView lessonName,
      @NonNull IconsButton nextLesson, @NonNull AppCompatImageView playPause,
      @NonNull PlayerView playerView, @NonNull LayoutProgressDarkBinding progressBar,
      @NonNull MaterialButton retry, @NonNull LottieAnimationView reverseContent,
      @NonNull LottieAnimationView rewindAnimation, @NonNull DottedSeekBar seekbar,
      @NonNull IconsButton settings, @NonNull AppCompatTextView skipIntro,
      @NonNull AppCompatImageView xray) {
    this.rootView = rootView;
    this.back = back;
    this.bottomSheetAudio = bottomSheetAudio;
    this.bottomSheetPlayback = bottomSheetPlayback;
    this.bottomSheetSettings = bottomSheetSettings;
    this.bottomSheetSubtitles = bottomSheetSubtitles;
    this.bottomSheetVideoQuality = bottomSheetVideoQuality;
    this.contentTime = contentTime;
    this.controlsLayout = controlsLayout;
    this.controlsLayoutInside = controlsLayoutInside;
    this.errorLayout = errorLayout;
    this.errorMessage = errorMessage;
    this.forwardAnimation = forwardAnimation;
    this.forwardContent = forwardContent;
    this.layoutQuizStarting = layoutQuizStarting;
    this.layoutXray = layoutXray;
    this.lessonName = lessonName;
    this.nextLesson = nextLesson;
    this.playPause = playPause;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.retry = retry;
    this.reverseContent = reverseContent;
    this.rewindAnimation = rewindAnimation;
    this.seekbar = seekbar;
    this.settings = settings;
    this.skipIntro = skipIntro;
    this.xray = xray;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIconsVideoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the call returns the CoordinatorLayout root rather
    // than parent, which bind requires.
    View root = inflater.inflate(R.layout.fragment_icons_video, parent, false);
    // When attachToParent is true, parent must not be null, since addView is invoked on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIconsVideoBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a failed lookup it names exactly the view
    // that was not found.
    int id;
    // Breaking out of this labeled block bypasses the return and leads to the exception after it.
    // Reaching the constructor requires every lookup inside to succeed.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_audio;
      // An included layout is first found as a plain View, because only its ID matters at this
      // point; its own children are resolved by the nested bind call below.
      View bottomSheetAudio = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAudio == null) {
        break missingId;
      }
      // The nested bind runs at once, before later IDs are searched. Any exception it throws
      // leaves this method directly and is not turned into the missing-ID message below, because
      // it does not break out of the block.
      BottomSheetSubtitlesSettingsBinding bottomSheetAudioBinding = BottomSheetSubtitlesSettingsBinding.bind(bottomSheetAudio);

      id = R.id.bottom_sheet_playback;
      View bottomSheetPlayback = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPlayback == null) {
        break missingId;
      }
      BottomSheetPlaybackSpeedSettingsBinding bottomSheetPlaybackBinding = BottomSheetPlaybackSpeedSettingsBinding.bind(bottomSheetPlayback);

      id = R.id.bottom_sheet_settings;
      View bottomSheetSettings = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSettings == null) {
        break missingId;
      }
      BottomSheetVideoSettingsBinding bottomSheetSettingsBinding = BottomSheetVideoSettingsBinding.bind(bottomSheetSettings);

      id = R.id.bottom_sheet_subtitles;
      View bottomSheetSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSubtitles == null) {
        break missingId;
      }
      // A separate find and bind for the subtitles sheet. It reuses the audio sheet's binding type
      // but wraps a different view, the one with ID bottom_sheet_subtitles.
      BottomSheetSubtitlesSettingsBinding bottomSheetSubtitlesBinding = BottomSheetSubtitlesSettingsBinding.bind(bottomSheetSubtitles);

      id = R.id.bottom_sheet_video_quality;
      View bottomSheetVideoQuality = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetVideoQuality == null) {
        break missingId;
      }
      BottomSheetVideoQualityBinding bottomSheetVideoQualityBinding = BottomSheetVideoQualityBinding.bind(bottomSheetVideoQuality);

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

      id = R.id.layout_quiz_starting;
      View layoutQuizStarting = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuizStarting == null) {
        break missingId;
      }
      LayoutQuizStartingSoonBinding layoutQuizStartingBinding = LayoutQuizStartingSoonBinding.bind(layoutQuizStarting);

      id = R.id.layout_xray;
      View layoutXray = ViewBindings.findChildViewById(rootView, id);
      if (layoutXray == null) {
        break missingId;
      }
      LayoutXrayIconsBinding layoutXrayBinding = LayoutXrayIconsBinding.bind(layoutXray);

      id = R.id.lesson_name;
      AppCompatTextView lessonName = ViewBindings.findChildViewById(rootView, id);
      if (lessonName == null) {
        break missingId;
      }

      id = R.id.next_lesson;
      // findChildViewById is generic and its result type is inferred from this assignment. A view
      // of another class under this ID therefore fails with ClassCastException here instead of
      // producing null.
      IconsButton nextLesson = ViewBindings.findChildViewById(rootView, id);
      if (nextLesson == null) {
        break missingId;
      }

      id = R.id.play_pause;
      AppCompatImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Like the other included layouts, the progress layout is bound as soon as its root is
      // found, so its own lookups run before retry and the later IDs are searched.
      LayoutProgressDarkBinding progressBarBinding = LayoutProgressDarkBinding.bind(progressBar);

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

      id = R.id.seekbar;
      DottedSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.settings;
      IconsButton settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.skip_intro;
      AppCompatTextView skipIntro = ViewBindings.findChildViewById(rootView, id);
      if (skipIntro == null) {
        break missingId;
      }

      id = R.id.xray;
      AppCompatImageView xray = ViewBindings.findChildViewById(rootView, id);
      if (xray == null) {
        break missingId;
      }

      // The argument order must match the constructor signature. Swapping two arguments of the
      // same type, such as two of the LottieAnimationView ones, would still compile but put views
      // in the wrong fields. The cast throws ClassCastException if rootView is not a
      // CoordinatorLayout.
      return new FragmentIconsVideoBinding((CoordinatorLayout) rootView, back,
          bottomSheetAudioBinding, bottomSheetPlaybackBinding, bottomSheetSettingsBinding,
          bottomSheetSubtitlesBinding, bottomSheetVideoQualityBinding, contentTime, controlsLayout,
          controlsLayoutInside, errorLayout, errorMessage, forwardAnimation, forwardContent,
          layoutQuizStartingBinding, layoutXrayBinding, lessonName, nextLesson, playPause,
          playerView, progressBarBinding, retry, reverseContent, rewindAnimation, seekbar, settings,
          skipIntro, xray);
    }
    // Example: if seekbar is missing, every earlier lookup has passed, id holds R.id.seekbar, and
    // the message ends with its resource name in package:type/name form. settings, skip_intro and
    // xray are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
