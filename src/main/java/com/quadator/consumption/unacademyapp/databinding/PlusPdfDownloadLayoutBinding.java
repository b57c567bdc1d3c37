/*
 * Binds a ScrollView-rooted download layout with five required children, the same ids as the
 * dialog binding above minus the progress bar and retry button. Only bind is offered, so the
 * caller inflates or already holds the tree. Each child is checked in order, and the first absent
 * one is named in a NullPointerException.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.views.SubTextRadioGroup;

public final class PlusPdfDownloadLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView downloadBtn;

  @NonNull
  public final LinearLayout downloadButtonParent;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final SubTextRadioGroup radioGroup;

  @NonNull
  public final TextView title;

  private PlusPdfDownloadLayoutBinding(@NonNull ScrollView rootView, @NonNull TextView downloadBtn,
      @NonNull LinearLayout downloadButtonParent, @NonNull LinearLayout llParent,
      @NonNull SubTextRadioGroup radioGroup, @NonNull TextView title) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.downloadButtonParent = downloadButtonParent;
    this.llParent = llParent;
    this.radioGroup = radioGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlusPdfDownloadLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the thrown error.
    int id;
    // Stops at the first null. If ll_parent and title are both missing, only ll_parent is
    // reported.
    missingId: {
      id = R.id.download_btn;
      TextView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.download_button_parent;
      LinearLayout downloadButtonParent = ViewBindings.findChildViewById(rootView, id);
      if (downloadButtonParent == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.radio_group;
      // A view under radio_group that is not a SubTextRadioGroup fails this assignment with
      // ClassCastException.
      SubTextRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws once every lookup has passed.
      return new PlusPdfDownloadLayoutBinding((ScrollView) rootView, downloadBtn,
          downloadButtonParent, llParent, radioGroup, title);
    }
    // id is whichever of the five ids was being looked up when the break fired.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
