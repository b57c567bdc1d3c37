/*
 * Holds typed references to the views of a download dialog layout whose root is a ScrollView. An
 * instance is built only through the static bind method, because the constructor is private. bind
 * looks up twelve required child ids under the given root and stops at the first id it cannot
 * find. Only when all twelve are found does it pass them, with the root, to the constructor.
 * Callers then read the public final fields, or call getRoot to get the root captured at bind
 * time.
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
import com.quadator.consumption.unacademyapp.views.SubTextRadioButton;
import com.quadator.consumption.unacademyapp.views.SubTextRadioGroup;

public final class DownloadDialogLayoutBinding implements ViewBinding {
  /**
   * The root that was passed to bind, kept private and exposed only through getRoot as a
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is final and set once by the constructor, so it keeps pointing at the view
   * found at bind time even if the hierarchy changes later.
   */
  @NonNull
  public final SubTextRadioButton courseRadioOption;

  @NonNull
  public final TextView currentUserCredits;

  /**
   * Declared as a TextView, so only TextView members are reachable through this field without a
   * cast, whatever subclass the layout actually uses.
   */
  @NonNull
  public final TextView downloadBtn;

  @NonNull
  public final LinearLayout downloadButtonParent;

  @NonNull
  public final TextView errorInfo;

  @NonNull
  public final SubTextRadioButton lessonRadioOption;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ProgressBar progressBarForCredits;

  @NonNull
  public final SubTextRadioGroup radioGroup;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final SubTextRadioButton slideRadioOption;

  @NonNull
  public final TextView title;

  /**
   * Stores the references without checking them again; bind has already rejected any null before
   * it gets here.
   */
  private DownloadDialogLayoutBinding(@NonNull ScrollView rootView,
      @NonNull SubTextRadioButton courseRadioOption, @NonNull TextView currentUserCredits,
      @NonNull TextView downloadBtn, @NonNull LinearLayout downloadButtonParent,
      @NonNull TextView errorInfo, @NonNull SubTextRadioButton lessonRadioOption,
      @NonNull LinearLayout llParent, @NonNull ProgressBar progressBarForCredits,
      @NonNull SubTextRadioGroup radioGroup, @NonNull Button retryButton,
      @NonNull SubTextRadioButton slideRadioOption, @NonNull TextView title) {
    this.rootView = rootView;
    this.courseRadioOption = courseRadioOption;
    this.currentUserCredits = currentUserCredits;
    this.downloadBtn = downloadBtn;
    this.downloadButtonParent = downloadButtonParent;
    this.errorInfo = errorInfo;
    this.lessonRadioOption = lessonRadioOption;
    this.llParent = llParent;
    this.progressBarForCredits = progressBarForCredits;
    this.radioGroup = radioGroup;
    this.retryButton = retryButton;
    this.slideRadioOption = slideRadioOption;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Each id is searched for under rootView with ViewBindings.findChildViewById, and a null result
   * jumps past the labeled block to the throw. The lookup order decides which id is reported: if
   * both error_info and title are missing, error_info is checked first and is the one named in the
   * message.
   */
  @NonNull
  public static DownloadDialogLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, so the error can name it.
    int id;
    missingId: {
      id = R.id.course_radio_option;
      SubTextRadioButton courseRadioOption = ViewBindings.findChildViewById(rootView, id);
      if (courseRadioOption == null) {
        break missingId;
      }

      id = R.id.current_user_credits;
      TextView currentUserCredits = ViewBindings.findChildViewById(rootView, id);
      if (currentUserCredits == null) {
        break missingId;
      }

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

      id = R.id.error_info;
      TextView errorInfo = ViewBindings.findChildViewById(rootView, id);
      if (errorInfo == null) {
        break missingId;
      }

      id = R.id.lesson_radio_option;
      SubTextRadioButton lessonRadioOption = ViewBindings.findChildViewById(rootView, id);
      if (lessonRadioOption == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.progress_bar_for_credits;
      ProgressBar progressBarForCredits = ViewBindings.findChildViewById(rootView, id);
      if (progressBarForCredits == null) {
        break missingId;
      }

      id = R.id.radio_group;
      SubTextRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.slide_radio_option;
      SubTextRadioButton slideRadioOption = ViewBindings.findChildViewById(rootView, id);
      if (slideRadioOption == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all twelve lookups succeed. A root of another type
      // whose children are all present therefore fails with ClassCastException rather than with
      // the missing-view error.
      return new DownloadDialogLayoutBinding((ScrollView) rootView, courseRadioOption,
          currentUserCredits, downloadBtn, downloadButtonParent, errorInfo, lessonRadioOption,
          llParent, progressBarForCredits, radioGroup, retryButton, slideRadioOption, title);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null.
    // getResourceName turns that id into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, thrown as a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
