/*
 * Collects a flow of nullable CurrentGoal and, for each emission, refreshes the goal-dependent
 * user state held on the AadViewModel.
 */
package com.quadator.askadoubt.viewmodel

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import kotlinx.coroutines.flow.FlowCollector

internal class AadViewModelGoalCollector (
    private val viewModel: AadViewModel
): FlowCollector<CurrentGoal?> {
    /**
     * Stores the goal first, then reloads privateUser before the offline-centre check reads it,
     * and a null goal passes a null uid to initPostSpecialClassAB.
     */
    override suspend fun emit(value: CurrentGoal?) {
        viewModel.currentGoal = value
        viewModel.privateUser = viewModel.userRepository.getPrivateUser()
        viewModel.currentUser = viewModel.commonRepository.getCurrentUserDetails()
        viewModel.initPostSpecialClassAB(value?.uid)
        viewModel.isOfflineCentreLearner =
            viewModel.offlineCentreSubscription.isOfflineCentreLearner(
                viewModel.privateUser,
                viewModel.goalUid
            )
    }
}
