/*
 * After periodic work, places a suitable static card for the goal's subscription type.
 */
package com.quadator.planner.ui

internal suspend fun PlannerViewModel.handlePeriodicWorkInfo() {
    topGenericCardProvider.checkAndPlaceSuitableStaticCard(
        currentGoalUid,
        privateUser?.getSubscriptionType(
            currentGoal?.uid
        )?.type,
        privateUser
    )
}
