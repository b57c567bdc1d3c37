/*
 * Collects current-goal emissions into LMViewModel, then fetches the current user from
 * commonRepository and sets the Plus flag for that goal.
 */
package com.quadator.livementorship.viewmodels

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentGoalCollector(
    private val viewModel: LMViewModel
) : FlowCollector<CurrentGoal?> {

    override suspend fun emit(value: CurrentGoal?) {
        viewModel.currentGoal = value
        viewModel.currentUser = viewModel.commonRepository.getCurrentUserDetails()
        // With no user or no active entry for the goal, isPlusUser keeps its previous value.
        viewModel.currentUser?.getCurrentActiveForGoal(value?.uid)?.let {
            // Subscription type 1 marks a Plus subscription
            viewModel.isPlusUser = it.subscription?.type == 1
        }
    }
}
