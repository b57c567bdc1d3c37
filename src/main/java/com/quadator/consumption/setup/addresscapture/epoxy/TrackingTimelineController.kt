/*
 * Builds the tracking timeline list from trackingTimelineResponse. When there is no error and at
 * least one state, each state becomes a timeline row, followed by a help footer. Otherwise a
 * single package-error model takes the place of the whole list. Fields are read at build time, so
 * callers update them and then request a new build.
 */
package com.quadator.consumption.setup.addresscapture.epoxy

import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.consumption.setup.addresscapture.epoxy.model.BooksTrackingTimelineModel_
import com.quadator.consumption.setup.addresscapture.epoxy.model.NotesPackageErrorModel_
import com.quadator.consumption.setup.addresscapture.epoxy.model.ReachUsModel_
import com.quadator.consumption.setup.addresscapture.listener.HelpSupportListener
import com.quadator.setup.api.data.remote.TrackingTimelineResponse

class TrackingTimelineController(
    private val helpSupportListener: HelpSupportListener,
) : EpoxyController() {

    var trackingTimelineResponse: TrackingTimelineResponse? = null
    var isError: Boolean = false
    var isFromStorePurchase: Boolean = false

    override fun buildModels() {
        // A null response or a null states list becomes an empty list, which leads to the error
        // branch.
        val statusList = trackingTimelineResponse?.states.orEmpty()

        if (!isError && statusList.isNotEmpty()) {
            // This size equals statusList's size here, so with four states only index 3 gets
            // isLast.
            val size = trackingTimelineResponse?.states?.size.orZero()
            statusList.forEachIndexed { index, status ->
                BooksTrackingTimelineModel_()
                    .id("status_$index")
                    .data(status)
                    .isLast(index == size - 1)
                    .addTo(this)
            }

            ReachUsModel_()
                .id("reach_us_model")
                .helpAndSupportClicked {
                    helpSupportListener.goToHelpAndSupport()
                }
                .trackingPageFooter(true)
                .fromStorePurchase(isFromStorePurchase)
                .addTo(this)
        } else {
            NotesPackageErrorModel_()
                .id("timeline_notes_package_error")
                .addTo(this)
        }
    }
}
