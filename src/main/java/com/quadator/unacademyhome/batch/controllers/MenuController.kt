/*
 * Builds a one-row menu whose only row passes its tap to onRemoveClick, and the tap does nothing
 * while onRemoveClick is unset.
 */
package com.quadator.unacademyhome.batch.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.unacademyhome.batch.model.MenuBsItem_

class MenuController : AsyncEpoxyController() {
    var onRemoveClick: (() -> Unit)? = null

    override fun buildModels() {
        addRemoveBatchItem()
    }

    private fun addRemoveBatchItem() {
        MenuBsItem_()
            .id("remove_item")
            .name("Unenroll")
            .onClick {
                onRemoveClick?.invoke()
            }.addTo(this)
    }
}
