/*
 * Collects current-goal updates, stores each one in the view model and its mapper, then recomputes
 * the offline-centre learner flag for that goal.
 */
package com.quadator.testfeature.viewmodel

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentGoalCollector(
    private val viewModel: TestSeriesViewModel
) : FlowCollector<CurrentGoal?> {

    override suspend fun emit(value: CurrentGoal?) {
        viewModel.currentGoal = value
        viewModel.mapper.currentGoal = value
        // Passes the new goal's uid, which is null when the goal is null.
        viewModel.isOfflineCentreLearner =
            viewModel.offlineCentreSubscriptionApi.isOfflineCentreLearner(
                viewModel.userRepository.getPrivateUser(),
                value?.uid
            )
    }
}
