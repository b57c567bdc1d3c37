/*
 * Renders the paid home screen as a flat vertical list of batch group sections using Epoxy's async
 * controller. The list starts with a top divider. Each group adds an optional title-only header,
 * one padded card per batch and a divider, and the list ends with 100-unit bottom spacing. Card
 * taps go to the click listener as BATCH_ITEM_CLICK, and there is no carousel, benefit row or
 * empty state.
 */
package com.quadator.platformbatches.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.batchescommon.epoxy.model.DividerModelWithBackground_
import com.quadator.batchescommon.epoxy.model.DummySpacingModel_
import com.quadator.batchescommon.epoxy.model.UpcomingBatchGroupSeeAllModel_
import com.quadator.consumption.entitiesModule.batchGroup.BatchGroupListData
import com.quadator.platformbatches.epoxy.BatchGroupCardModel_
import com.quadator.platformbatches.interfaces.BatchesItemClickListener
import com.quadator.platformbatches.interfaces.ClickTypes

class UaPlatformPaidHomeController(
    val context: Context,
    val clickListener: BatchesItemClickListener,
) : AsyncEpoxyController() {
    /**
     * No setter hook, so callers must request a model build after assigning it.
     */
    var batchGroupListData: List<BatchGroupListData>? = null
    override fun buildModels() {
        addDivider("batches_tab_divider1")
        liveBatchesListModel()
        addDummySpacing("dummy_spacing")
    }

    private fun liveBatchesListModel() {
        // A null or empty list adds nothing here, leaving only the top divider and the spacing.
        if (batchGroupListData.isNullOrEmpty().not()) {
            batchGroupListData?.forEachIndexed { seeAllIndex, batchData ->
                val batch = batchData.data
                // Groups with null or empty data are skipped, including their divider.
                if (!batch.isNullOrEmpty()) {
                    val extraBlockInfo = batchData.extraBlockInfo
                    if (extraBlockInfo != null) {
                        // This header never shows see all and has no click handler.
                        UpcomingBatchGroupSeeAllModel_()
                            .id("platform_see_all_" + extraBlockInfo.classTypeFilter + seeAllIndex)
                            .title(extraBlockInfo.header)
                            .showSeeAll(false)
                            .addTo(this)
                    }
                    // Card ids include both the group and item index, e.g. filter X, group 1, item
                    // 2 gives platform_batch_X_1_2, so ids differ across groups even when filters
                    // match or are null.
                    batch.forEachIndexed { index, datum ->
                        BatchGroupCardModel_()
                            .id("platform_batch_" + extraBlockInfo?.classTypeFilter + "_" + seeAllIndex + "_" + index)
                            .batch(datum)
                            .paddingWithBottom(true)
                            .onClick {
                                clickListener.onClicked(ClickTypes.BATCH_ITEM_CLICK,datum)
                            }
                            .addTo(this)
                    }
                    addDivider("batches_tab_group_divider_$seeAllIndex")
                }
            }
        }
    }

    private fun addDivider(id: String) {
        DividerModelWithBackground_()
            .id("divider$id")
            .addTo(this)
    }

    private fun addDummySpacing(id: String) {
        DummySpacingModel_()
            .id(id)
            .height(100)
            .addTo(this)
    }
}
