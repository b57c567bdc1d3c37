package com.quadator.unacademyhome.presubscription.controller

import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.unacademyhome.presubscription.model.LiveClassItemModel_
import java.util.UUID

/**
 * EpoxyController to render all [Datum] in screen
 */
class LiveClassController(private val imageLoader: ImageLoader, private val carouselExpEnable: Boolean) : EpoxyController() {

    var onClassClicked: ((classUid: String, thumbnailUrl: String, title: String) -> Unit)? =
        null

    lateinit var liveClasses: List<Datum>
    override fun buildModels() {

        if (::liveClasses.isInitialized.not()) return

        // The id joins uid and index, so it stays the same across builds. currentIndex and
        // listSize tell each item its position, e.g. index 0 of 5.
        liveClasses.forEachIndexed { index, liveClassItem ->
            LiveClassItemModel_().id("${liveClassItem.uid}${index}").liveClassData(liveClassItem)
                .currentIndex(index).listSize(liveClasses.size)
                .imageLoader(imageLoader).onClassClicked(onClassClicked).carouselExpEnable(
                    carouselExpEnable
                ).addTo(this)
        }
    }
}
