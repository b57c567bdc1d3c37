/*
 * Suspend helper that forwards a goal uid to fetchPreSubGoalInfoPlusAndLiteBenefit and returns its
 * AllBenefit.
 */
package com.quadator.profile.managesubscription

import com.quadator.home.api.data.AllBenefit

suspend fun fetchPreSubGoalBenefit(
    viewModel: ManageSubscriptionViewModel,
    goalUid: String
): AllBenefit {
    return viewModel.fetchPreSubGoalInfoPlusAndLiteBenefit(goalUid)
}
