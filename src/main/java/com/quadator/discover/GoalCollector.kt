/*
 * Collects current goals, refreshing the view model's learner flags and then loading CMS data for
 * each goal's uid.
 */
package com.quadator.discover

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.discover.viewmodelhandler.fetchCMSData
import kotlinx.coroutines.flow.FlowCollector

private class GoalCollector(
    private val viewModel: DiscoveryHomeTabViewModel
) : FlowCollector<CurrentGoal?> {

    override suspend fun emit(goal: CurrentGoal?) {
        // A null goal still reaches both checks, with a null uid.
        viewModel.isOfflineCentreLearner = viewModel.offlineCentreSubscriptionApi.isOfflineCentreLearner(
            viewModel.privateUser,
            goal?.uid
        )
        viewModel.isCoreLearner = viewModel.offlineCentreSubscriptionApi.isOfflineCentreNonPlusLearner(
            viewModel.privateUser,
            goal?.uid
        )
        // CMS data is not fetched when the goal or its uid is null.
        goal?.uid?.let { viewModel.fetchCMSData(it) }
    }
}
