/*
 * Binds a recording-unavailable row holding a text and a disabled-state icon inside a
 * ConstraintLayout root. bind finds the text and then the icon by id and builds the binding, or
 * throws a NullPointerException naming the first missing id.
 * ItemLmRecordingUnavailableEducatorAssignedBinding builds one from its
 * recording_unavailable_layout child.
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

public final class ItemLmRecordingUnavailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView recordingAvailableText;

  @NonNull
  public final AppCompatImageView recordingDisabledIcon;

  private ItemLmRecordingUnavailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView recordingAvailableText,
      @NonNull AppCompatImageView recordingDisabledIcon) {
    this.rootView = rootView;
    this.recordingAvailableText = recordingAvailableText;
    this.recordingDisabledIcon = recordingDisabledIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLmRecordingUnavailableBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.recording_available_text;
      AppCompatTextView recordingAvailableText = ViewBindings.findChildViewById(rootView, id);
      if (recordingAvailableText == null) {
        break missingId;
      }

      id = R.id.recording_disabled_icon;
      AppCompatImageView recordingDisabledIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordingDisabledIcon == null) {
        break missingId;
      }

      return new ItemLmRecordingUnavailableBinding((ConstraintLayout) rootView,
          recordingAvailableText, recordingDisabledIcon);
    }
    // With only recording_disabled_icon absent, the earlier text lookup has already moved id on,
    // so the icon's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
