package com.quadator.discover.uihandler.controller

import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.quadator.discover.DiscoveryHomeTabController
import com.quadator.discover.data.remote.CarouselClassResponse
import com.quadator.discover.epoxy.model.FreeClassItemModel
import com.quadator.discover.epoxy.model.FreeClassItemModel_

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
