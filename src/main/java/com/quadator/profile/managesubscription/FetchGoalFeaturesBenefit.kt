/*
 * Suspend helper that passes a goal uid and goal to fetchGoalFeatures and returns the resulting
 * AllBenefit.
 */
package com.quadator.profile.managesubscription

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.home.api.data.AllBenefit

suspend fun fetchGoalFeaturesBenefit(
    viewModel: ManageSubscriptionViewModel,
    goalUid: String,
    currentGoal: CurrentGoal
): AllBenefit {
    return viewModel.fetchGoalFeatures(goalUid, currentGoal)
}
