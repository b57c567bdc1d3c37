/*
 * Builds an optional divider and then one educator card per author. Each author is mapped with
 * levelsMap and a flag that is true when educatorTypeV2 equals the partner educator type. Only the
 * levelsMap setter queues a rebuild, so authors, shouldAddDivider and gotoEducatorScreen take
 * effect on the next build. A card tap passes that author to gotoEducatorScreen.
 */
package com.quadator.batch.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.batch.mapper.mapToLargeEducatorModel
import com.quadator.batch.model.BatchesEducatorItem_
import com.quadator.batchescommon.epoxy.model.DividerModelWithBackground_
import com.quadator.consumption.basestylemodule.data.EducatorTypeV2
import com.quadator.consumption.entitiesModule.batchDetailsModel.Author
import com.quadator.consumption.entitiesModule.educatorModel.LevelData

class BatchesEducatorController() : AsyncEpoxyController() {
    var authors: List<Author>? = null
    var gotoEducatorScreen: ((item: Author?) -> Unit)? = null
    /**
     * Read only during a build, so the divider appears or disappears on the next rebuild.
     */
    var shouldAddDivider: Boolean = false
    var levelsMap: Map<Int, LevelData>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        if (shouldAddDivider) addDivider()
        addEducatorModel()
    }

    private fun addDivider() {
        DividerModelWithBackground_()
            .id("educator_divider")
            .addTo(this)
    }

    private fun addEducatorModel() {
        // Ids use the index, so a reordered author list reuses ids by position.
        authors?.forEachIndexed { index, author ->
            BatchesEducatorItem_()
                .id("batch_educator_$index")
                .data(
                    author.mapToLargeEducatorModel(
                        levelsMap, author.educatorTypeV2 == EducatorTypeV2.PARTNER_EDUCATOR.type
                    )
                )
                .onClick {
                    // When the callback is null, a tap does nothing.
                    gotoEducatorScreen?.invoke(
                        author
                    )
                }.addTo(this)
        }
    }
}
