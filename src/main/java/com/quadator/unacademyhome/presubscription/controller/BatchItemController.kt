/*
 * Turns batchesData into batch item models and puts them all inside one carousel with the fixed id
 * "batches".
 */
package com.quadator.unacademyhome.presubscription.controller

import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.unacademyhome.presubscription.model.BatchItemModel_

/**
 * EpoxyController to render all [Datum] in screen via a [CarouselModel_]
 */
class BatchItemController : EpoxyController() {

    lateinit var batchesData: List<Datum>
    override fun buildModels() {

        if (::batchesData.isInitialized.not()) return

        // Inner ids are the list indexes 0, 1, 2 and so on. An empty list still adds the carousel,
        // but with no items.
        val models = batchesData.mapIndexed { index, datum ->
            BatchItemModel_().id(index).batch(datum)
        }
        CarouselModel_().id("batches").models(models).addTo(this)
    }
}
