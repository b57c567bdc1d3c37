/*
 * Emits one SpecialClassItemModel per special class, each sharing the same click handler.
 */
package com.quadator.recorded.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import com.quadator.recorded.data.remote.SpecialClass
import com.quadator.recorded.epoxy.model.SpecialClassItemModel_

class SpecialClassController : EpoxyController() {
    lateinit var data: List<SpecialClass>
    var onClassClick: ((SpecialClass) -> Unit)? = null

    override fun buildModels() {
        // data is lateinit, so a build that runs before it is assigned emits nothing instead of
        // throwing.
        if (!this::data.isInitialized) return

        // Changes to data or onClassClick only show up after the caller requests a new model
        // build.
        data.forEachIndexed { index, specialClass ->
            SpecialClassItemModel_()
                .id(specialClass.uid + index)
                .data(specialClass)
                .onClassClick(onClassClick)
                .addTo(this)
        }
    }

}
