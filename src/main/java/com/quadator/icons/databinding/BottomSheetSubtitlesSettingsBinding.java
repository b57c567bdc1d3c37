/*
 * Binds a subtitle-settings bottom sheet. bind takes an inflated LinearLayoutCompat root and looks
 * up a close button, a TrackSelectionView from the app's lesson package and a title. It returns a
 * binding holding them or throws with the name of the first missing id. The root also fills
 * bottomSheet.
 */
package com.quadator.icons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.icons.R;
import com.quadator.icons.lesson.TrackSelectionView;

public final class BottomSheetSubtitlesSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat bottomSheet;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Typed as the app's own TrackSelectionView, so the view with this id must be that class or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final TrackSelectionView exoTrackSelectionView;

  @NonNull
  public final AppCompatTextView title;

  private BottomSheetSubtitlesSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bottomSheet, @NonNull AppCompatImageView close,
      @NonNull TrackSelectionView exoTrackSelectionView, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.close = close;
    this.exoTrackSelectionView = exoTrackSelectionView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSubtitlesSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order close, track selection view, title; the first null breaks out with
    // id still set to that view's id.
    missingId: {
      LinearLayoutCompat bottomSheet = (LinearLayoutCompat) rootView;

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.exo_track_selection_view;
      TrackSelectionView exoTrackSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (exoTrackSelectionView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomSheetSubtitlesSettingsBinding((LinearLayoutCompat) rootView, bottomSheet,
          close, exoTrackSelectionView, title);
    }
    // Reached only after a break, and reports the resource name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
