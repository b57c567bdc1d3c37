/*
 * Records a "with_annotations" PDF event, then calls gotoPdfActivity with the session name (empty
 * without details), this URL and true.
 */
package com.quadator.unacademyhome.planner.ui.sessionBottomSheet

import android.view.View

class WithAnnotationsPdfClickListener(
    private val url: String,
    private val fragment: SessionBottomSheetFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.sendPdfDownloadStartedEvent("with_annotations")
        fragment.viewModel.gotoPdfActivity(
            fragment.requireContext(),
            fragment.sessionDetails?.name ?: "",
            url,
            true
        )
    }
}
