package com.quadator.discover.uihandler.controller

import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.quadator.discover.DiscoveryHomeTabController
import com.quadator.discover.data.remote.CarouselClassResponse
import com.quadator.discover.epoxy.model.FreeClassItemModel
import com.quadator.discover.epoxy.model.FreeClassItemModel_
import com.quadator.discover.helper.getClassTypeItem

/**
 * Epoxy visibility listener for one free class card. It carries the card's data, position and
 * count so events can be tied to their carousel.
 */
class FreeCardVisibilityListener(
    private val controller: DiscoveryHomeTabController,
    private val data: CarouselClassResponse.CarouselClassData,
    private val position: Int,
    private val count: Int,
    private val response: CarouselClassResponse
) : OnModelVisibilityStateChangedListener<FreeClassItemModel_, FreeClassItemModel.FreeClassViewHolder> {
    override fun onVisibilityStateChanged(
        model: FreeClassItemModel_?,
        view: FreeClassItemModel.FreeClassViewHolder?,
        visibility: Int
    ) {
        // Model and view may be null; they are passed through unchecked.
        onFreeCardVisibilityChanged(
            controller, data, position, count, response, model, view, visibility
        )
    }
}

/**
 * Reports one free class card's visibility as handleFreeCarouselClassCard's inline callback does:
 * the class item, the visibility state, the block's list index (count), the card's index in the
 * carousel (position) and the block type as the label.
 */
internal fun onFreeCardVisibilityChanged(
    controller: DiscoveryHomeTabController,
    data: CarouselClassResponse.CarouselClassData,
    position: Int,
    count: Int,
    response: CarouselClassResponse,
    model: FreeClassItemModel_?,
    view: FreeClassItemModel.FreeClassViewHolder?,
    visibility: Int
) {
    controller.listener.onVisibilityStateChanged(data.getClassTypeItem(position), visibility, count, position, response.blockType)
}
