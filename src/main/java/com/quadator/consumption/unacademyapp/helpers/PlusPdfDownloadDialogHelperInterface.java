/*
 * Callback that receives the URL, display title and notes type of the chosen PDF.
 */
package com.quadator.consumption.unacademyapp.helpers;

public interface PlusPdfDownloadDialogHelperInterface {
    void onViewPdf(String url, String title, String notesType);
}
