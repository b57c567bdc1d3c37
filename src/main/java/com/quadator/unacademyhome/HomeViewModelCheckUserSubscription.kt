/*
 * Works out the user's subscription type for a goal, posts it, and then may start the paid-trial
 * fetch and the planner work. Paid-trial data is fetched only when the "isPaidTrialActivated"
 * preference equals "ACTIVATE", the current goal enables trials, the user is FREE, the trial page
 * has been shown fewer than two times and not yet for this goal.
 */
package com.quadator.unacademyhome

import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionItemEntity

suspend fun HomeViewModel.checkUserSubscription(
    goalId: String?,
    purchaseItems: List<UserSubscriptionItemEntity>,
    isPlatformGoal: Boolean
) {
    val subscriptionTypeResponse = goalId?.let {

        // Side effect on a shared key, e.g. goal "abc" gives "skip_setup_abc"; a null goalId
        // leaves it unchanged.
        SKIP_SETUP_KEY = "skip_setup_$it"

        // A null privateUser makes the let yield null, which the elvis below also turns into FREE.
        privateUser?.getSubscriptionType(
            it,
            purchaseItems,
            SubscriptionType.getDefaultSubscriptionType(isPlatformGoal),
            isPlatformGoal
        )
    } ?: SubscriptionType.FREE

    this@checkUserSubscription.subscriptionType.postValue(subscriptionTypeResponse)

    // setting up paid trial only if flag is enabled
    if (appSharedPreference.getString("isPaidTrialActivated")
        .equals("ACTIVATE")
    ) {
        val goal = this@checkUserSubscription.currentGoal?.value
        // If the live value is not a CurrentGoal, the flag is null and no trial fetch happens.
        val isPaidTrialEnabled = (goal as? CurrentGoal)?.isPaidTrialEnabled
        if (isPaidTrialEnabled.isTrue() &&
            subscriptionTypeResponse == SubscriptionType.FREE &&
            preSubSharedPref.getTrialPageShownCount() < 2 &&
            goalId != null &&
            preSubSharedPref?.getTrialPageGoalKey(goalId) == false
        ) {
            fetchPaidTrialData(goalId)
        }
    }

    // goalId may be null here; fetchPlannerItemCount then returns at once without posting.
    if (isPlusUser(subscriptionTypeResponse) || isPlannerEnabledForFreeLearnerUseCase.invoke(goalId, subscriptionTypeResponse.type, privateUser)) {
        migrateSyncInfo(goalId)
        fetchPlannerItemCount(goalId = goalId)
    }
}
