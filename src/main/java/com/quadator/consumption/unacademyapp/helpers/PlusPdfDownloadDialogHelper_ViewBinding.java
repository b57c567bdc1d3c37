/*
 * Binds the three download-choice views of a PlusPdfDownloadDialogHelper from a root view and
 * clears them later. It follows the lesson binding's pattern, but has no parent layout, progress
 * bar or retry button fields.
 */
package com.quadator.consumption.unacademyapp.helpers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.views.SubTextRadioGroup;

public class PlusPdfDownloadDialogHelper_ViewBinding implements Unbinder {
    public PlusPdfDownloadDialogHelper target;

    public PlusPdfDownloadDialogHelper_ViewBinding(PlusPdfDownloadDialogHelper target, View source) {
        this.target = target;

        // Lookups run in this order, so a missing id throws before the later fields are set.
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", SubTextRadioGroup.class);
        target.llParentDownloadButton = Utils.findRequiredViewAsType(source, R.id.download_button_parent, "field 'llParentDownloadButton'", LinearLayout.class);
        target.downloadButton = Utils.findRequiredViewAsType(source, R.id.download_btn, "field 'downloadButton'", TextView.class);
    }

    @Override
    public void unbind() {
        PlusPdfDownloadDialogHelper target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields means a repeat call hits the null check above
        // instead of nulling the fields twice.
        this.target = null;

        target.radioGroup = null;
        target.llParentDownloadButton = null;
        target.downloadButton = null;
    }
}
