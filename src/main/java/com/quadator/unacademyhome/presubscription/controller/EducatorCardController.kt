/*
 * Builds one educator item for each entry of educators once that lateinit list has been assigned.
 * Each item shares the image loader and the profile click callback.
 */
package com.quadator.unacademyhome.presubscription.controller

import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.unacademyhome.presubscription.model.EducatorItemModel_
import java.util.UUID

class EducatorCardController(private val imageLoader: ImageLoader) : EpoxyController() {
    lateinit var educators: List<Datum>
    var onEducatorProfileClick: ((educator: Datum) -> Unit)? = null
    override fun buildModels() {
        if (!::educators.isInitialized) return
        // The index is ignored. Instead, each model gets a newly generated random UUID as its id
        // on every build.
        educators.forEachIndexed { _, educator ->
            EducatorItemModel_()
                .id(UUID.randomUUID().toString())
                .educator(educator)
                .imageLoader(imageLoader)
                .onEducatorProfileClick(onEducatorProfileClick)
                .addTo(this)
        }
    }
}
