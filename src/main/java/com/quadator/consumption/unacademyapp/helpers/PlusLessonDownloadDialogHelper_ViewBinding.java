/*
 * Looks up six views by id under a root view and stores them in fields of a
 * PlusLessonDownloadDialogHelper, then releases them again. The constructor fills every field on
 * the target. The unbind method drops its own target reference and nulls those same six fields. It
 * must therefore follow construction and can run only once per binding.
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
import com.quadator.consumption.unacademyapp.views.SubTextRadioGroup;

public class PlusLessonDownloadDialogHelper_ViewBinding implements Unbinder {
    public PlusLessonDownloadDialogHelper target;

    public PlusLessonDownloadDialogHelper_ViewBinding(PlusLessonDownloadDialogHelper target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing under source or the view has another
        // type. The quoted field name serves only to label that error.
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'linearLayout'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.retryButton = Utils.findRequiredViewAsType(source, R.id.retry_button, "field 'retryButton'", Button.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", SubTextRadioGroup.class);
        target.llParentDownloadButton = Utils.findRequiredViewAsType(source, R.id.download_button_parent, "field 'llParentDownloadButton'", LinearLayout.class);
        target.downloadButton = Utils.findRequiredViewAsType(source, R.id.download_btn, "field 'downloadButton'", TextView.class);
    }

    @Override
    public void unbind() {
        PlusLessonDownloadDialogHelper target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearLayout = null;
        target.progressBar = null;
        target.retryButton = null;
        target.radioGroup = null;
        target.llParentDownloadButton = null;
        target.downloadButton = null;
    }
}
