/*
 * Marks the chosen child as the selected topology, then clears the topology children data loaded
 * so far.
 */
package com.quadator.unacademyhome.batch

import com.quadator.consumption.entitiesModule.batchTopicTopologyModel.Child

class ChildSelectionHandler(val fragment: BatchDetailsFragment) : (Child) -> Unit {
    override fun invoke(child: Child) {
        fragment.viewModel.setSelectedTopology(child)
        fragment.viewModel.clearTopologyChildrenData()
    }
}
