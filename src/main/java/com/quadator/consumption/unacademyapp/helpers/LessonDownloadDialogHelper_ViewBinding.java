/*
 * Connects the eleven view fields of a LessonDownloadDialogHelper to views under a root: the radio
 * options, the credit and error text, the progress bar, and the retry and download controls.
 * Unbind clears them again. A binding goes through its constructor once and through unbind at most
 * once.
 */
package com.quadator.consumption.unacademyapp.helpers;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.views.SubTextRadioButton;
import com.quadator.consumption.unacademyapp.views.SubTextRadioGroup;

public class LessonDownloadDialogHelper_ViewBinding implements Unbinder {
  private LessonDownloadDialogHelper target;

  /**
   * Lookups run top to bottom. A missing id or incompatible class throws IllegalStateException
   * with the quoted field text, and the fields after it are left unassigned.
   */
  public LessonDownloadDialogHelper_ViewBinding(LessonDownloadDialogHelper target, View source) {
    this.target = target;

    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'linearLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_for_credits, "field 'progressBar'", ProgressBar.class);
    target.retryButton = Utils.findRequiredViewAsType(source, R.id.retry_button, "field 'retryButton'", Button.class);
    // The group and its three options are each found by id on their own. The binding does not
    // check that the options sit inside the group.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", SubTextRadioGroup.class);
    target.slideRadioOption = Utils.findRequiredViewAsType(source, R.id.slide_radio_option, "field 'slideRadioOption'", SubTextRadioButton.class);
    target.lessonRadioOption = Utils.findRequiredViewAsType(source, R.id.lesson_radio_option, "field 'lessonRadioOption'", SubTextRadioButton.class);
    target.courseRadioOption = Utils.findRequiredViewAsType(source, R.id.course_radio_option, "field 'courseRadioOption'", SubTextRadioButton.class);
    target.currentUserCredits = Utils.findRequiredViewAsType(source, R.id.current_user_credits, "field 'currentUserCredits'", TextView.class);
    target.errorOptionInfo = Utils.findRequiredViewAsType(source, R.id.error_info, "field 'errorOptionInfo'", TextView.class);
    target.llParentDownloadButton = Utils.findRequiredViewAsType(source, R.id.download_button_parent, "field 'llParentDownloadButton'", LinearLayout.class);
    // downloadButton is typed as TextView, so the view at download_btn passes the cast if it is a
    // TextView or any subclass of it.
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.download_btn, "field 'downloadButton'", TextView.class);
  }

  @Override
  public void unbind() {
    LessonDownloadDialogHelper target = this.target;
    // Fails fast on a second unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fields go back to null, matching the ones the constructor assigned.
    target.linearLayout = null;
    target.progressBar = null;
    target.retryButton = null;
    target.radioGroup = null;
    target.slideRadioOption = null;
    target.lessonRadioOption = null;
    target.courseRadioOption = null;
    target.currentUserCredits = null;
    target.errorOptionInfo = null;
    target.llParentDownloadButton = null;
    target.downloadButton = null;
  }
}
