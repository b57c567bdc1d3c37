/*
 * Turns the data list into one item model per class, each sharing the onClassClick callback;
 * assigning either property does not request a rebuild.
 */
package com.quadator.globaltestprep.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import com.quadator.globaltestprep.api.data.SpecialClass
import com.quadator.globaltestprep.epoxy.model.SpecialClassItemModel_

class SpecialClassController : EpoxyController() {

    lateinit var data: List<SpecialClass>

    var onClassClick: ((SpecialClass) -> Unit)? = null

    override fun buildModels() {
        // With data never assigned, no models are built and the lateinit access error is avoided.
        if (!::data.isInitialized) return
        data.forEachIndexed { index, specialClass ->
            SpecialClassItemModel_()
                .id(specialClass.uid + index)
                .data(specialClass)
                .onClassClick(onClassClick)
                .addTo(this)
        }
    }
}
