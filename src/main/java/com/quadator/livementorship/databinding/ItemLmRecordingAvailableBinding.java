/*
 * Binds a recording-available row: two image views and a text under a ConstraintLayout root. bind
 * looks the three children up by id in a fixed order and casts the root only when constructing. If
 * a child is absent it reports the first one through a NullPointerException.
 * ItemLmRecordingAvailableEducatorAssignedBinding builds one of these from its
 * recording_available_layout child.
 */
package com.quadator.livementorship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.livementorship.R;

public final class ItemLmRecordingAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView downloadIcon;

  @NonNull
  public final AppCompatImageView sessionRecordingIcon;

  @NonNull
  public final AppCompatTextView sessionRecordingText;

  private ItemLmRecordingAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView downloadIcon, @NonNull AppCompatImageView sessionRecordingIcon,
      @NonNull AppCompatTextView sessionRecordingText) {
    this.rootView = rootView;
    this.downloadIcon = downloadIcon;
    this.sessionRecordingIcon = sessionRecordingIcon;
    this.sessionRecordingText = sessionRecordingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLmRecordingAvailableBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.download_icon;
      AppCompatImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.session_recording_icon;
      AppCompatImageView sessionRecordingIcon = ViewBindings.findChildViewById(rootView, id);
      if (sessionRecordingIcon == null) {
        break missingId;
      }

      id = R.id.session_recording_text;
      AppCompatTextView sessionRecordingText = ViewBindings.findChildViewById(rootView, id);
      if (sessionRecordingText == null) {
        break missingId;
      }

      return new ItemLmRecordingAvailableBinding((ConstraintLayout) rootView, downloadIcon,
          sessionRecordingIcon, sessionRecordingText);
    }
    // Order decides the message: with downloadIcon and sessionRecordingText both missing, id is
    // download_icon when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
