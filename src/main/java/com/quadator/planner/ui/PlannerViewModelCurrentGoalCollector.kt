/*
 * Collects current-goal emissions into the view model and refreshes the state that depends on the
 * goal.
 */
package com.quadator.planner.ui

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import kotlinx.coroutines.flow.FlowCollector

internal class PlannerViewModelCurrentGoalCollector (private val viewModel: PlannerViewModel) : FlowCollector<CurrentGoal?> {
    override suspend fun emit(value: CurrentGoal?) {
        viewModel.currentGoal = value
        // The subscription type is looked up by the new goal's uid and is null when there is no
        // private user.
        viewModel.subscriptionType = viewModel.privateUser?.getSubscriptionType(value?.uid)
        viewModel.checkForUpcomingRCSession()
        viewModel.isOfflineCentreLearner = viewModel.offlineCentreSubscriptionApi.isOfflineCentreLearner(viewModel.privateUser, viewModel.currentGoalUid)
    }

}
