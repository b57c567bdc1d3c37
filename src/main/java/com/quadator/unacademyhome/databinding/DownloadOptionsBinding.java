/*
 * Wraps a download option row: a LinearLayout root that is also downloadOptionContainer, holding a
 * label and a sub-text. bind casts the root, then finds the label and the sub-text by id, and
 * builds the binding when both exist. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.unacademyhome.R;

public final class DownloadOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout downloadOptionContainer;

  @NonNull
  public final AppCompatTextView downloadOptionLabel;

  @NonNull
  public final AppCompatTextView downloadOptionSubText;

  private DownloadOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout downloadOptionContainer,
      @NonNull AppCompatTextView downloadOptionLabel,
      @NonNull AppCompatTextView downloadOptionSubText) {
    this.rootView = rootView;
    this.downloadOptionContainer = downloadOptionContainer;
    this.downloadOptionLabel = downloadOptionLabel;
    this.downloadOptionSubText = downloadOptionSubText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the container, so it is cast directly. The child search below looks only
      // beneath the root and could not find it.
      LinearLayout downloadOptionContainer = (LinearLayout) rootView;

      id = R.id.download_option_label;
      AppCompatTextView downloadOptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (downloadOptionLabel == null) {
        break missingId;
      }

      // Searched only after the label was found. If both are absent, the message names
      // download_option_label.
      id = R.id.download_option_sub_text;
      AppCompatTextView downloadOptionSubText = ViewBindings.findChildViewById(rootView, id);
      if (downloadOptionSubText == null) {
        break missingId;
      }

      return new DownloadOptionsBinding((LinearLayout) rootView, downloadOptionContainer,
          downloadOptionLabel, downloadOptionSubText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
