/*
 * Builds a testimonial item for each entry in listItems and wires in the watch callback.
 */
package com.quadator.unacademyhome.presubscription.controller

import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.entitiesModule.preSubscriptionModel.VideoTestimonialItem
import com.quadator.unacademyhome.presubscription.model.VideoTestimonialsItemModel_

class VideoTestimonialsItemController : EpoxyController() {

    var listItems: List<VideoTestimonialItem>? = null
    var onWatchClick: ((VideoTestimonialItem, String)->Unit)? = null

    override fun buildModels() {
        // A null listItems builds no models, so nothing is shown until a list is set and a build
        // runs.
        listItems?.let {
            // Ids are list positions, so the same index gets the same id on every build.
            it.forEachIndexed { index, videoTestimonialItem ->
                VideoTestimonialsItemModel_()
                    .id(index)
                    .data(videoTestimonialItem)
                    .watchClick(onWatchClick)
                    .addTo(this)
            }
        }
    }
}
