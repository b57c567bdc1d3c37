/*
 * Gives typed access to a video-settings bottom sheet that holds a close button and four setting
 * rows: audio, player speed, subtitles and video quality. Each row is a LinearLayout paired with
 * an AppCompatTextView. bind looks up those children under an inflated LinearLayoutCompat root and
 * returns the binding only when every one is found. Otherwise it throws, naming the first missing
 * id. The root is stored as both rootView and bottomSheet.
 */
package com.quadator.icons.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.icons.R;

public final class BottomSheetVideoSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Pairs with audioLayout; the other rows pair the same way, with playerSpeed going with
   * playerSpeedLayout, subtitles with subtitleLayout and videoQuality with videoQualityLayout.
   */
  @NonNull
  public final AppCompatTextView audio;

  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final LinearLayoutCompat bottomSheet;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView playerSpeed;

  @NonNull
  public final LinearLayout playerSpeedLayout;

  @NonNull
  public final LinearLayout subtitleLayout;

  @NonNull
  public final AppCompatTextView subtitles;

  @NonNull
  public final AppCompatTextView videoQuality;

  @NonNull
  public final LinearLayout videoQualityLayout;

  /**
   * Private; bind is the only caller, and every argument has already passed its null check.
   */
  private BottomSheetVideoSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView audio, @NonNull LinearLayout audioLayout,
      @NonNull LinearLayoutCompat bottomSheet, @NonNull AppCompatImageView close,
      @NonNull AppCompatTextView playerSpeed, @NonNull LinearLayout playerSpeedLayout,
      @NonNull LinearLayout subtitleLayout, @NonNull AppCompatTextView subtitles,
      @NonNull AppCompatTextView videoQuality, @NonNull LinearLayout videoQualityLayout) {
    this.rootView = rootView;
    this.audio = audio;
    this.audioLayout = audioLayout;
    this.bottomSheet = bottomSheet;
    this.close = close;
    this.playerSpeed = playerSpeed;
    this.playerSpeedLayout = playerSpeedLayout;
    this.subtitleLayout = subtitleLayout;
    this.subtitles = subtitles;
    this.videoQuality = videoQuality;
    this.videoQualityLayout = videoQualityLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVideoSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // audio and audio_layout are checked before the root is cast, so a missing one is reported
      // by name even when the root has the wrong type.
      id = R.id.audio;
      AppCompatTextView audio = ViewBindings.findChildViewById(rootView, id);
      if (audio == null) {
        break missingId;
      }

      id = R.id.audio_layout;
      LinearLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayoutCompat, raised only after the two
      // audio lookups succeed.
      LinearLayoutCompat bottomSheet = (LinearLayoutCompat) rootView;

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.player_speed;
      AppCompatTextView playerSpeed = ViewBindings.findChildViewById(rootView, id);
      if (playerSpeed == null) {
        break missingId;
      }

      id = R.id.player_speed_layout;
      LinearLayout playerSpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerSpeedLayout == null) {
        break missingId;
      }

      // The ids differ in number from the field names: subtitle_layout feeds subtitleLayout, while
      // subtitles feeds the text field.
      id = R.id.subtitle_layout;
      LinearLayout subtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLayout == null) {
        break missingId;
      }

      id = R.id.subtitles;
      AppCompatTextView subtitles = ViewBindings.findChildViewById(rootView, id);
      if (subtitles == null) {
        break missingId;
      }

      id = R.id.video_quality;
      AppCompatTextView videoQuality = ViewBindings.findChildViewById(rootView, id);
      if (videoQuality == null) {
        break missingId;
      }

      id = R.id.video_quality_layout;
      LinearLayout videoQualityLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoQualityLayout == null) {
        break missingId;
      }

      return new BottomSheetVideoSettingsBinding((LinearLayoutCompat) rootView, audio, audioLayout,
          bottomSheet, close, playerSpeed, playerSpeedLayout, subtitleLayout, subtitles, videoQuality,
          videoQualityLayout);
    }
    // Only reached after a break; id still names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
