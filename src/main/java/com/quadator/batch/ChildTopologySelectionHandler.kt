package com.quadator.batch

import com.quadator.consumption.entitiesModule.batchTopicTopologyModel.Child

private class ChildTopologySelectionHandler(private val fragment: BatchDetailsFragment) : (Child) -> Unit {
    override fun invoke(child: Child) {
        // Stores the chosen child first, then drops any previously loaded children data.
        fragment.viewModel.setSelectedTopology(child)
        fragment.viewModel.clearTopologyChildrenData()
    }
}
