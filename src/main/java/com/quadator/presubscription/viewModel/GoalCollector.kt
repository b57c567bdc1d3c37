/*
 * Applies each non-null current-goal emission to the view model, while null emissions change
 * nothing.
 */
package com.quadator.presubscription.viewModel

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import kotlinx.coroutines.flow.FlowCollector

internal class GoalCollector(
    private val viewModel: PreSubscriptionViewModel
) : FlowCollector<CurrentGoal?> {
    override suspend fun emit(goal: CurrentGoal?) {
        goal?.let {
            // A goal without a uid throws here, before any other view model state is touched.
            viewModel.currentGoalUid.value = it.uid!!
            viewModel.currentGoal.value = it
            // Cached experiment variations are cleared whenever a goal arrives.
            viewModel.showSyllabusCardsExpVariation = null
            viewModel.homePageImpressionExpVariation = null
            // Only an explicit true fetches platform value props, and a null flag counts as false.
            if (it.isPlatformGoal == true) viewModel.fetchPlatformGoalValueProps()
            it.uid?.let { uid -> viewModel.fetchPendingPaymentStatus(uid) }
            viewModel.isOfflineCentreLearner =
                viewModel.offlineCentreSubscriptionApi.isOfflineCentreLearner(viewModel.privateUser, it.uid)
        }
    }
}
