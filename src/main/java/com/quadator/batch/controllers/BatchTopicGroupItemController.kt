/*
 * Builds a divider followed by one row per topology child in data. Each row receives
 * selectedTopologyUid so it can mark itself against it. Setting data or selectedTopologyUid does
 * not queue a rebuild, so callers must request one. A row tap reaches gotoTopicDetails only when
 * that item has a uid.
 */
package com.quadator.batch.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.batch.model.BatchTopicGroupItem_
import com.quadator.batchescommon.epoxy.model.DividerModelWithBackground_
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.entitiesModule.batchTopicTopologyChildrenModel.TopologyChildrenData

class BatchTopicGroupItemController(private val colorUtils: ColorUtils) : AsyncEpoxyController() {

    var data: List<TopologyChildrenData>? = null
    var selectedTopologyUid: String? = null
    var gotoTopicDetails: ((item: TopologyChildrenData) -> Unit)? = null
    override fun buildModels() {
        addDivider("educator_divider")
        addBatchTopicGroupItemModel()
    }

    private fun addDivider(key: String) {
        DividerModelWithBackground_()
            .id("divider$key")
            .addTo(this)
    }

    private fun addBatchTopicGroupItemModel() {
        // Ids join the index and uid, so a null uid still gives a distinct id through its index.
        data?.forEachIndexed { index, item ->
            BatchTopicGroupItem_()
                .id("$index ${item.uid}")
                .gotoTopicDetails {
                    // Taps on items without a uid do nothing.
                    item.uid?.let {
                        gotoTopicDetails?.invoke(item)
                    }
                }.colorUtils(colorUtils)
                .data(item)
                .selectedTopologyUid(selectedTopologyUid).addTo(this)
        }
    }
}
