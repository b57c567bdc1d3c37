/*
 * Connects an inflated download-option row to typed references for its root linear layout and its
 * two text views. A caller hands an already inflated view to bind, which looks up each required
 * child by ID. It then either returns a binding holding all of them or throws, naming the first ID
 * it could not find; getRoot later returns that same root.
 */
package com.quadator.planner.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.planner.R;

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
      @NonNull LinearLayout downloadOptionContainer, @NonNull AppCompatTextView downloadOptionLabel,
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
    // When a required child view is missing, id holds the ID that is reported.
    int id;
    missingId: {
      // The container is the root itself, not a child, so a root that is not a LinearLayout fails
      // here with ClassCastException before any lookup runs.
      LinearLayout downloadOptionContainer = (LinearLayout) rootView;

      id = R.id.download_option_label;
      AppCompatTextView downloadOptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (downloadOptionLabel == null) {
        break missingId;
      }

      id = R.id.download_option_sub_text;
      AppCompatTextView downloadOptionSubText = ViewBindings.findChildViewById(rootView, id);
      if (downloadOptionSubText == null) {
        break missingId;
      }

      return new DownloadOptionsBinding((LinearLayout) rootView, downloadOptionContainer,
          downloadOptionLabel, downloadOptionSubText);
    }
    // Reached only through a break, with id left at the lookup that returned null; for example, if
    // the label exists but the sub text does not, the message ends with the resource name for
    // download_option_sub_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
