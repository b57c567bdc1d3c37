/*
 * Shows one educator row per author, building each row's display data from the author and
 * levelsMap. Of these properties only assigning levelsMap schedules a rebuild, so authors and
 * gotoEducatorScreen must be set before it or followed by requestModelBuild. Tapping a row passes
 * the original Author to gotoEducatorScreen, and nothing happens when that callback is null.
 */
package com.quadator.unacademyhome.batch.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.batchescommon.epoxy.model.DividerModelWithBackground_
import com.quadator.consumption.entitiesModule.batchDetailsModel.Author
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.unacademyhome.batch.mapper.mapToLargeEducatorModel
import com.quadator.unacademyhome.batch.model.BatchesEducatorItem_

class BatchesEducatorController : AsyncEpoxyController() {
    /**
     * Not read by buildModels.
     */
    var shouldAddDivider = false
    var authors: List<Author>? = null
    var levelsMap: Map<Int, LevelData>? = null
    set(value) {
        field = value
        requestModelBuild()
    }
    var gotoEducatorScreen: ((Author) -> Unit)? = null

    override fun buildModels() {
        addEducatorModel()
    }

    private fun addDivider() {
        DividerModelWithBackground_()
            .id("educator_divider")
            .addTo(this)
    }

    private fun addEducatorModel() {
        // Nothing is added when authors is null; ids are position-based, such as
        // "batch_educator_0".
        authors?.forEachIndexed { i, data ->
            BatchesEducatorItem_()
                .id("batch_educator_$i")
                .data(data.mapToLargeEducatorModel(levelsMap))
                .onClick {
                    gotoEducatorScreen?.invoke(data)
                }
                .addTo(this)
        }
    }
}
