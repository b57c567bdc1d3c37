/*
 * Renders a syllabus as a list of topics, each followed by its child entries while that topic is
 * expanded. setupTopologyData stores the list, expands the first topic the first time a non-empty
 * list arrives, and requests a rebuild. buildModels then walks the stored list. Expansion state
 * lives in a map keyed by topic uid; each topic model's updateExpandState callback flips that
 * state and triggers another rebuild. Taps on a child pass it to optional callbacks that the owner
 * assigns.
 */
package com.quadator.unacademyhome.batch.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.batchescommon.epoxy.model.DividerModelWithBackground_
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.entitiesModule.batchTopicTopologyModel.Child
import com.quadator.consumption.entitiesModule.batchTopicTopologyModel.TopologyData
import com.quadator.unacademyhome.batch.model.SyllabusTopicModel_
import com.quadator.unacademyhome.batch.model.TopologyChildModel_

class SyllabusController(private val colorUtils: ColorUtils) : AsyncEpoxyController() {
    private var topologyData: List<TopologyData>? = null
    /**
     * Absent and false both mean collapsed, so every topic starts collapsed until toggled; topics
     * with a null uid never get an entry and so never expand.
     */
    private val expandedItem = HashMap<String, Boolean>()
    /**
     * Makes only the first non-empty setupTopologyData call auto-expand the first topic, so later
     * data updates keep whatever the user has opened or closed.
     */
    private var expandInitially = true
    var sendTopologyExpandEvent: Function3<String?, String?, Long, Unit>? = null
    var setSelectedTopologyUid: Function1<Child?, Unit>? = null
    var gotoTopicGroupFragment: Function1<Child?, Unit>? = null
    override fun buildModels() {
        addSyllabusModel()
    }

    private fun addDivider(type: String) {
        DividerModelWithBackground_()
            .id("divider$type")
            .addTo(this)
    }

    private fun addSyllabusModel() {
        // Ids join position and uid, so two topics sharing a uid at different positions still get
        // distinct ids.
        topologyData?.forEachIndexed { index, topologyData ->
            SyllabusTopicModel_()
                .id("$index ${topologyData.uid}")
                .updateExpandState { updateExpandedItem(data = topologyData) }
                .data(topologyData)
                .expandedState(if (expandedItem[topologyData.uid] == true) 1 else 0)
                .addTo(this)
            // Children are emitted right after their parent, which places them beneath it in the
            // list.
            if (expandedItem[topologyData.uid] == true) {
                addChildModel(topologyData.children)
            }
        }
    }

    private fun addChildModel(children: List<Child>?) {
        // lastItem is true only for the final child; with 3 children it is set for index 2 alone.
        children?.forEachIndexed { index, child ->
            TopologyChildModel_()
                .id("${child.uid}child")
                .setSelectedTopologyUid {
                    // Only the selection callback requires a uid; the expand event and navigation
                    // callbacks below run even when the child's uid is null.
                    child.uid?.let {
                        setSelectedTopologyUid?.invoke(child)
                    }
                    sendTopologyExpandEvent?.invoke(child.uid, child.name, child.level)
                    gotoTopicGroupFragment?.invoke(child)
                }.lastItem(index == children.size - 1)
                .data(child)
                .addTo(this)
        }
    }

    // Toggles the expanded state of a topic and reports when it gets expanded.
    private fun updateExpandedItem(data: TopologyData) {
        val uid = data.uid
        if (uid != null) {
            // A missing or false entry becomes true and a true entry becomes false: missing ->
            // true -> false -> true.
            expandedItem[uid] =
                (expandedItem[uid] == null || expandedItem[uid] == false)
            if (expandedItem[uid] == true) {
                sendTopologyExpandEvent?.invoke(data.uid, data.name, data.level)
            }
            // The rebuild adds or removes this topic's children beneath it.
            requestModelBuild()
        }
    }

    fun setupTopologyData(topologyData: List<TopologyData>) {
        this.topologyData = topologyData
        if (topologyData.isNotEmpty() && expandInitially) {
            expandInitially = false
            updateExpandedItem(data = topologyData[0])
        }
        // Rebuilds even for an empty list or a first topic without a uid, so the view always
        // follows the latest data.
        requestModelBuild()
    }
}
