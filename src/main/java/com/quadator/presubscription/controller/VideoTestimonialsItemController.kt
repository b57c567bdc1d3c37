/*
 * Builds one testimonial card per item, keyed by position, and gives each card the shared watch
 * callback. A null list yields no cards, and setting either property does not schedule a build by
 * itself.
 */
package com.quadator.presubscription.controller

import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.entitiesModule.preSubscriptionModel.VideoTestimonialItem
import com.quadator.presubscription.model.VideoTestimonialsItemModel_

class VideoTestimonialsItemController : EpoxyController() {

    var listItems: List<VideoTestimonialItem>? = null
    var onWatchClick: ((VideoTestimonialItem, String) -> Unit)? = null

    override fun buildModels() {
        listItems?.forEachIndexed { i, item ->
            VideoTestimonialsItemModel_()
                .id(i)
                .data(item)
                .watchClick(onWatchClick)
                .addTo(this)
        }
    }
}
