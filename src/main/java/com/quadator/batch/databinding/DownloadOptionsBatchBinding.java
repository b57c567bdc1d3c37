/*
 * Binds a download option row whose LinearLayout root doubles as the option container, so bind
 * takes the container by casting the root and finds only the label and sub-text views by id. The
 * container field and getRoot therefore return the same view; the two text lookups run in order
 * and the first missing one is named in the error.
 */
package com.quadator.batch.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.batch.R;

public final class DownloadOptionsBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout downloadOptionContainer;

  @NonNull
  public final AppCompatTextView downloadOptionLabel;

  @NonNull
  public final AppCompatTextView downloadOptionSubText;

  private DownloadOptionsBatchBinding(@NonNull LinearLayout rootView,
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
  public static DownloadOptionsBatchBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of the wrong type throws ClassCastException
    // before a missing child could be reported.
    LinearLayout downloadOptionContainer = (LinearLayout) rootView;

    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.download_option_label;
      // Lookups search below the root, which is why the container, being the root itself, is not
      // looked up here.
      AppCompatTextView downloadOptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (downloadOptionLabel == null) {
        break missingId;
      }

      id = R.id.download_option_sub_text;
      AppCompatTextView downloadOptionSubText = ViewBindings.findChildViewById(rootView, id);
      if (downloadOptionSubText == null) {
        break missingId;
      }

      return new DownloadOptionsBatchBinding((LinearLayout) rootView, downloadOptionContainer,
          downloadOptionLabel, downloadOptionSubText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
