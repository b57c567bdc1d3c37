/*
 * Binds a dialog layout whose root is a ScrollView to fields for its seven required children. Only
 * bind is offered, so the caller supplies a view tree it inflated itself. Bind checks each child
 * in order and either builds the instance or throws, naming the first missing id. The returned
 * object holds references only and alters none of the views.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.views.SubTextRadioGroup;

public final class PlusDownloadDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView downloadBtn;

  @NonNull
  public final LinearLayout downloadButtonParent;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SubTextRadioGroup radioGroup;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView title;

  private PlusDownloadDialogLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView downloadBtn, @NonNull LinearLayout downloadButtonParent,
      @NonNull LinearLayout llParent, @NonNull ProgressBar progressBar,
      @NonNull SubTextRadioGroup radioGroup, @NonNull Button retryButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.downloadButtonParent = downloadButtonParent;
    this.llParent = llParent;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.retryButton = retryButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlusDownloadDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the thrown error.
    int id;
    // With both progress_bar and retry_button absent, the lookups stop at progress_bar, and that
    // is the only name in the error.
    missingId: {
      id = R.id.download_btn;
      // The generic return is cast on assignment, so a view under download_btn that is not a
      // TextView throws ClassCastException rather than breaking out.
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radio_group;
      // The layout must declare a SubTextRadioGroup under radio_group; a plain RadioGroup there
      // would fail this assignment's cast.
      SubTextRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root passed to bind must be a ScrollView, or this cast throws after all seven lookups
      // have passed.
      return new PlusDownloadDialogLayoutBinding((ScrollView) rootView, downloadBtn,
          downloadButtonParent, llParent, progressBar, radioGroup, retryButton, title);
    }
    // id is the first of the seven ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
