/*
 * Mirrors each emitted current goal onto the view model and refreshes both learner flags from it.
 * When the goal has a uid, it then starts the feature fetch and the pending-payment check for that
 * goal.
 */
package com.quadator.profile.managesubscription

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import kotlinx.coroutines.flow.FlowCollector

class CurrentGoalCollector(private val viewModel: ManageSubscriptionViewModel) :
    FlowCollector<CurrentGoal?> {
    override suspend fun emit(goal: CurrentGoal?) {
        viewModel.currentGoal = goal
        viewModel.isOfflineCentreLearner = viewModel.offlineCentreSubscriptionApi
            .isOfflineCentreLearner(viewModel.privateUser, goal?.uid)
        viewModel.isCoreLearner = viewModel.offlineCentreSubscriptionApi.isOfflineCentreNonPlusLearner(viewModel.privateUser, goal?.uid)
        // A null goal or null uid keeps the old goalUid and starts neither call.
        goal?.let { currentGoal ->
            currentGoal.uid?.let { goalUid ->
                viewModel.goalUid = goalUid
                viewModel.fetchFeaturesData(goalUid, currentGoal)
                viewModel.checkPendingPayment(goalUid)
            }
        }
    }
}
