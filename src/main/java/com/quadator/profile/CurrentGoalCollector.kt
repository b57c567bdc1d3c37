/*
 * Stores each emitted current goal on the profile view model, both as a field and in its live
 * data. It then recomputes the goal uid and the two offline-centre learner flags from that goal.
 */
package com.quadator.profile

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentGoalCollector(private val viewModel: ProfileViewModel) : FlowCollector<CurrentGoal?> {
    override suspend fun emit(value: CurrentGoal?) {
        viewModel.currentGoal = value
        viewModel._currentGoalLiveData.value = value
        viewModel.goalUid = viewModel.currentGoal?.uid.orEmpty()
        // Both learner checks read the goalUid set just above, so it must be assigned first; a
        // null goal leaves it empty.
        viewModel.isOfflineCentreLearner =
            viewModel.offlineCentreSubscriptionApi.isOfflineCentreLearner(viewModel.privateUser, viewModel.goalUid)
        viewModel.isCoreLearner =
            viewModel.offlineCentreSubscriptionApi.isOfflineCentreNonPlusLearner(viewModel.privateUser, viewModel.goalUid)
    }
}
