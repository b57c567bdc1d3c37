package com.quadator.discover

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import kotlinx.coroutines.flow.FlowCollector

/**
 * Refreshes the current user, then passes on only goals that have a uid
 * for which discovery is enabled.
 */
internal class FilteringCollector(
    private val downstream: FlowCollector<CurrentGoal?>,
    private val viewModel: DiscoveryHomeTabViewModel
) : FlowCollector<CurrentGoal?> {
    override suspend fun emit(goal: CurrentGoal?) {
        // The user is refreshed for every goal, including goals dropped below, so downstream
        // collectors read the current privateUser.
        viewModel.privateUser = viewModel.commonRepository.getCurrentUserDetails()
        if (goal?.uid.isNullOrEmpty().not() && viewModel.isDiscoveryEnabled(goal?.uid))
            downstream.emit(goal)
    }
}
