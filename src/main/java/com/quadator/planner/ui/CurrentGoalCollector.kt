/*
 * Collects current-goal emissions into the planner view model and refreshes the goal-dependent
 * state on each value, null included.
 */
package com.quadator.planner.ui

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import kotlinx.coroutines.flow.FlowCollector

class CurrentGoalCollector(private val viewModel: PlannerViewModelV2) : FlowCollector<CurrentGoal?> {
    override suspend fun emit(value: CurrentGoal?) {
        viewModel.currentGoal = value
        // A null goal passes a null uid, and a null privateUser leaves subscriptionType null.
        viewModel.subscriptionType = viewModel.privateUser?.getSubscriptionType(value?.uid)
        viewModel.checkForUpcomingRCSession()

        // Runs after the goal is stored and reads the view model's currentGoalUid rather than
        // value.
        viewModel.isOfflineCentreLearner = viewModel.offlineCentreSubscriptionApi
            .isOfflineCentreLearner(viewModel.privateUser, viewModel.currentGoalUid)
    }
}
