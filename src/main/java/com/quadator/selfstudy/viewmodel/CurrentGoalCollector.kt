/*
 * Handles each current goal emission. It publishes the goal, and for a goal with a uid it sets the
 * offline centre flag and starts the experiment, hint and pending payment work. Finally it
 * rechecks the subscription against the purchase items stored locally.
 */
package com.quadator.selfstudy.viewmodel

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionItemEntity
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentGoalCollector(private val viewModel: SelfStudyViewModel) :
    FlowCollector<CurrentGoal?> {

    override suspend fun emit(value: CurrentGoal?) {
        // This is set even when the value is null, so the view model's goal is cleared.
        viewModel.currentGoalMutable.value = value
        value?.let {
            it.uid?.let { selectedGoalId ->
                // Set if current user is offline centre learner or not
                viewModel.isOfflineCentreLearner =
                    viewModel.offlineCentreSubscriptionApi.isOfflineCentreLearner(
                        viewModel.privateUser, selectedGoalId
                    )

                viewModel.initD7Experiment(selectedGoalId)
                viewModel.initSearchBarImprovementExperiment(selectedGoalId)
                viewModel.fetchSearchBarHints(selectedGoalId)
                viewModel.checkPendingPayment(selectedGoalId)
            }
        }

        // This runs for a null goal too, in which case checkUserSubscription gets a null uid and
        // false for the platform flag.
        val userPurchaseItems =
            viewModel.userRepository.fetchUserPurchaseItemsLocal() as List<UserSubscriptionItemEntity>

        viewModel.checkUserSubscription(
            value?.uid,
            userPurchaseItems,
            value?.isPlatformGoal ?: false
        )
    }
}
