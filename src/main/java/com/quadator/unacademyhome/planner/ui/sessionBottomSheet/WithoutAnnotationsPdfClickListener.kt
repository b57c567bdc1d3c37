/*
 * Records a "without_annotations" PDF event, then calls the view model's gotoPdfActivity with the
 * fragment context, the session name (empty when the fragment has no session details), this URL
 * and false.
 */
package com.quadator.unacademyhome.planner.ui.sessionBottomSheet

import android.view.View
import com.quadator.consumption.entitiesModule.sessionDetailsModel.SlideDetails

class WithoutAnnotationsPdfClickListener(
    private val url: String,
    private val fragment: SessionBottomSheetFragment,
    private val slideDetails: SlideDetails
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.sendPdfDownloadStartedEvent("without_annotations")
        fragment.viewModel.gotoPdfActivity(
            fragment.requireContext(),
            fragment.sessionDetails?.name ?: "",
            url,
            false
        )
    }
}
