/*
 * Builds an Epoxy list of topology topics, and each topic can expand to show its child rows.
 * setupTopologyData stores the list and opens the first topic on the first call that has a
 * non-empty list. expandedItem keeps each topic's open state by uid, and later data updates keep
 * that state. Tapping a topic toggles it and reports an expand event only when it opens. Tapping a
 * child passes it to the selection, expand-event and navigation callbacks.
 */
package com.quadator.batch.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.batch.model.SyllabusTopicModel_
import com.quadator.batch.model.TopologyChildModel_
import com.quadator.batchescommon.epoxy.model.DividerModelWithBackground_
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.entitiesModule.batchTopicTopologyModel.Child
import com.quadator.consumption.entitiesModule.batchTopicTopologyModel.TopologyData

class SyllabusController(private val colorUtils: ColorUtils)
    : AsyncEpoxyController() {
    private var topologyData: List<TopologyData>? = null

    var sendTopologyExpandEvent: ((String?, String?, Long?) -> Unit)? = null
    var gotoTopicGroupFragment: ((Child) -> Unit)? = null
    var setSelectedTopologyUid: ((Child) -> Unit)? = null

    /**
     * A missing entry and false both mean closed, and a topic whose uid is null can never be
     * opened.
     */
    private var expandedItem: HashMap<String, Boolean> = hashMapOf()

    /**
     * Cleared by the first setupTopologyData call with a non-empty list, so later updates do not
     * open the first topic again.
     */
    private var expandInitially = true
    override fun buildModels() {
        addSyllabusModel()
    }

    private fun addDivider(index: String) {
        DividerModelWithBackground_()
            .id("divider$index")
            .addTo(this)
    }

    private fun addSyllabusModel(){
        topologyData?.forEachIndexed { index, data ->
            val isExpanded = expandedItem[data.uid] == true

            SyllabusTopicModel_()
                .id("$index ${data.uid}")
                .updateExpandState { updateExpandedItem(data) }
                .also { it.data = data }
                .expandedState(if (isExpanded) 1 else 0)
                .addTo(this)
            if (isExpanded) {
                addChildModel(data.children)
            }
        }
    }

    private fun addChildModel(children: List<Child>?){
        // lastItem is true only for the final child, so with three children only index 2 gets it.
        children?.forEachIndexed { index, item ->
            TopologyChildModel_()
                .id("${item.uid}child")
                .setSelectedTopologyUid {
                    // The selection callback is skipped for a child without a uid, but the expand
                    // event and navigation still run.
                    item.uid?.let {
                        setSelectedTopologyUid?.invoke(item)
                    }
                    sendTopologyExpandEvent?.invoke(item.uid, item.name, item.level)
                    gotoTopicGroupFragment?.invoke(item)
                }
                .lastItem(index == children.size-1)
                .data(item)
                .addTo(this)
        }
    }

    private fun updateExpandedItem(data: TopologyData) {
        data.uid?.let { uid ->
            expandedItem[uid] = expandedItem[uid] == null || expandedItem[uid] == false
            if (expandedItem[uid] == true) sendTopologyExpandEvent?.invoke(data.uid, data.name, data.level)
            this@SyllabusController.requestModelBuild()
        }

    }

    fun setupTopologyData(topologyData: List<TopologyData>){
        this.topologyData = topologyData
        if(topologyData.isNotEmpty() && expandInitially){
            expandInitially=false
            // Opening the first topic this way also sends its expand event, the same as a tap.
            updateExpandedItem(topologyData[0])
        }
        requestModelBuild()
    }
}
