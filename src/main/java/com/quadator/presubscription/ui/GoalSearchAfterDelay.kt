/*
 * Records a goal-search click for the current goal, waits 300 ms, then opens the search home
 * screen on the main thread.
 */
package com.quadator.presubscription.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun PreSubscriptionHomeFragment.goalSearchAfterDelay() {
    preSubEvents.goalSearchClicked( currentGoal, null)
    delay(300)
    withContext(Dispatchers.Main) {
        // A null current goal sends an empty uid instead of skipping navigation.
        val goalUid = currentGoal?.uid ?: ""
        searchNavigation.goToSearchHomeScreen(requireContext(), goalUid)
    }
}
