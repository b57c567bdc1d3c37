/*
 * Actions the dialog reports to its host activity.
 */
package com.quadator.consumption.basestylemodule

interface NoInternetDialogCallback {
    fun onTryAgainClick()
    fun onViewDownloadsClick()
    fun onCancel()
}
