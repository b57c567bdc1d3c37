/*
 * Shows a dialog that lists PDF download options as radio buttons and, when the button is pressed,
 * passes the chosen PDF's URL, a built title and its type to the listener. Options missing a URL,
 * type or lesson title are left out, and the first remaining one is preselected. The choice is
 * kept in a field that the radio group listener updates, and the button reads that field on click.
 */
package com.quadator.consumption.unacademyapp.helpers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.databinding.PlusPdfDownloadLayoutBinding;
import com.quadator.consumption.unacademyapp.models.PdfDownloadOption;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.views.SubTextRadioButton;
import com.quadator.unacademyplayer.utils.AndroidUtils;

import java.util.List;

public class PlusPdfDownloadDialogHelper {

    private PlusPdfDownloadLayoutBinding binding;
    private AlertDialog downloadDialog;
    /**
     * The option the view button will open; it is null until a valid option is selected, and while
     * it is null the button does nothing.
     */
    private PdfDownloadOption chosenPDF = null;
    private final PlusPdfDownloadDialogHelperInterface downloadDialogInterface;

    public PlusPdfDownloadDialogHelper(PlusPdfDownloadDialogHelperInterface downloadDialogInterface) {
        this.downloadDialogInterface = downloadDialogInterface;
    }

    public void showDownloadOptionsDialog(@NonNull Context context, List<PdfDownloadOption> pdfOptionsList) {
        createDialogAndShow(context, pdfOptionsList);
    }

    /**
     * Creates the dialog, fills it with the valid PDF options, selects the first one and shows it
     */
    private void createDialogAndShow(@NonNull Context context, List<PdfDownloadOption> pdfOptions) {
        LayoutInflater inflater = LayoutInflater.from(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = inflater.inflate(R.layout.plus_pdf_download_layout, null);
        builder.setView(view);
        binding = PlusPdfDownloadLayoutBinding.bind(view);
        downloadDialog = builder.create();
        downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        downloadDialog.setCanceledOnTouchOutside(true);
        // Dismissal needs no cleanup here because this dialog starts no background work.
        downloadDialog.setOnDismissListener(
                dialog -> {
                }
        );
        binding.radioGroup.setOnCheckedChangeListener(
                (group, radioBtn, isChecked, checkedId) -> {
                    // Parse tag into PdfDownloadOption and send it to onOptionSelected
                    onOptionSelected((PdfDownloadOption) radioBtn.getTag());
                });
        // Cleared for each dialog so that an option from an earlier dialog cannot be opened when
        // none of the new options is valid.
        chosenPDF = null;
        boolean isFirstSelected = false;
        for (int idx = 0; idx < pdfOptions.size(); idx++) {
            PdfDownloadOption pdfOption = pdfOptions.get(idx);
            // An option is skipped when its URL, type or lesson title fails isNullOrEmpty; for
            // example, with options [no URL, A, B], A is the first one shown and is preselected.
            if (ApplicationHelper.isNullOrEmpty(pdfOption.pdfUrl) || ApplicationHelper.isNullOrEmpty(pdfOption.type)
                    || ApplicationHelper.isNullOrEmpty(pdfOption.lesson_title)) {
                continue;
            }
            SubTextRadioButton radioButton = getRadioButton(pdfOption, context);
            binding.radioGroup.addView(radioButton);
            // Only the first valid option is selected; later ones are added unchecked.
            if (!isFirstSelected) {
                onOptionSelected(pdfOption);
                radioButton.setChecked(true);
                isFirstSelected = true;
            }
        }
        // The button is enabled even when no option was added; chosenPDF then stays null and
        // clicks are ignored.
        setUpLessonDownloadButton(context);
        downloadDialog.show();
    }


    /**
     * Get a radio button
     */
    private SubTextRadioButton getRadioButton(PdfDownloadOption pdfDownloadOption, Context context) {
        // Each button shows the option's type as its only text and carries the option as its tag,
        // which the radio group listener reads back.
        SubTextRadioButton radioButton = new SubTextRadioButton(context);
        radioButton.setPadding(0, AndroidUtils.dpToPixels(8f), 0,
                AndroidUtils.dpToPixels(8f));
        radioButton.setClickable(true);
        radioButton.setFocusable(true);
        radioButton.setTag(pdfDownloadOption);
        radioButton.setMainText(pdfDownloadOption.type);
        radioButton.setOrientation(LinearLayout.VERTICAL);
        radioButton.setShowSubTextWhenChecked(false);
        radioButton.setSubText(null);
        return radioButton;
    }

    /**
     * Setting up button which triggers the view-pdf method
     */
    private void setUpLessonDownloadButton(@NonNull Context context) {
        enableDownloadButton(context, R.string.view_pdf, v -> {
            if (downloadDialogInterface != null && chosenPDF != null) {
                // The title passed on joins the lesson title and the type, run through
                // formatStringAsUnderScores, with an underscore between them.
                downloadDialogInterface.onViewPdf(
                        chosenPDF.pdfUrl,
                        chosenPDF.lesson_title + "_" + ApplicationHelper.formatStringAsUnderScores(chosenPDF.type),
                        chosenPDF.type
                );
                dismissDialog();
            }
        });
    }

    private void enableDownloadButton(@NonNull Context context, int res, View.OnClickListener onClickListener) {
        binding.downloadBtn.setTextColor(ContextCompat.getColor(context, R.color.white));
        binding.downloadBtn.setText(context.getString(res));
        binding.downloadBtn.setOnClickListener(onClickListener);
        binding.downloadBtn.setEnabled(true);
        binding.downloadButtonParent.setBackground(ContextCompat.getDrawable(context, R.drawable.green_ripple));
    }

    /**
     * set the selected PDF option
     */
    private void onOptionSelected(PdfDownloadOption pdfDownloadOption) {
        chosenPDF = pdfDownloadOption;
    }

    /**
     * The binding is cleared before dismissal, so the dialog's views are not touched after this
     * point.
     */
    private void dismissDialog() {
        if (downloadDialog != null) {
            binding = null;
            downloadDialog.dismiss();
        }
    }

}
