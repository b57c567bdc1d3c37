/*
 * Turns the achiever list into one card model per entry and passes the same click callbacks and
 * image loader to every card; a null list builds no cards.
 */
package com.quadator.presubscription.api.epoxy

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.presubscription.api.data.AchieversCardData

class AchieversCardItemController constructor(private val imageLoader: ImageLoader) : AsyncEpoxyController() {

    var onAchieverItemClick: ((Boolean) -> Unit)? = null
    var onAchieverCTAClick: ((ctaType : String, ctaLink : String, type : String) -> Unit)? = null
    var achieversList: List<AchieversCardData>? = null

    override fun buildModels() {
        achieversList?.let {
            for((index, data) in it.withIndex()) {
                // Each card's id is its list index, so models are matched by position when the
                // list is rebuilt.
                AchieversCardV2ItemModel_().id(index)
                    .achieverCardData(data)
                    .onAchieverCTAClick(onAchieverCTAClick)
                    .onAchieverItemClick(onAchieverItemClick)
                    .imageLoader(imageLoader)
                    .addTo(this)

            }

        }
    }

}
