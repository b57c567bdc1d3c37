/*
 * Renders one divider followed by one row per topology child, giving every row the shared
 * colorUtils and selectedTopologyUid so the row can style itself. None of the properties rebuilds
 * on assignment, so callers set them and then call requestModelBuild. A row tap reaches
 * gotoTopicDetails only when that child's uid is non-null.
 */
package com.quadator.unacademyhome.batch.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.batchescommon.epoxy.model.DividerModelWithBackground_
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.entitiesModule.batchTopicTopologyChildrenModel.TopologyChildrenData
import com.quadator.unacademyhome.batch.model.BatchTopicGroupItem_

class BatchTopicGroupItemController(
    private val colorUtils: ColorUtils
) : AsyncEpoxyController() {

    var data: List<TopologyChildrenData>? = null
    var gotoTopicDetails: ((TopologyChildrenData) -> Unit)? = null
    var selectedTopologyUid: String? = null

    override fun buildModels() {
        addDivider("educator_divider")
        addBatchTopicGroupItemModel()
    }

    private fun addDivider(type: String) {
        DividerModelWithBackground_()
            .id("divider" + type)
            .addTo(this)
    }

    private fun addBatchTopicGroupItemModel() {
        // Does nothing when data is null.
        data?.forEachIndexed { i, data ->
            BatchTopicGroupItem_()
                .id("$i ${data.uid}")
                .gotoTopicDetails {
                    data.uid?.let { gotoTopicDetails?.invoke(data) }
                }
                .colorUtils(colorUtils)
                .data(data)
                .selectedTopologyUid(selectedTopologyUid)
                .addTo(this)
        }
    }
}
