/*
 * Logs a goal search click tagged "Search Bar", waits 300 ms, then opens the search home screen on
 * the main dispatcher with the current goal's uid.
 */
package com.quadator.presubscription.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PreSubscriptionSearchBarHandler(private val fragment: PreSubscriptionHomeFragment) {

    suspend fun onSearchBarClicked() {
        fragment.preSubEvents.goalSearchClicked(fragment.currentGoal, "Search Bar")
        delay(300L)
        // requireContext runs after the delay, so it throws if the fragment detached in the
        // meantime.
        withContext(Dispatchers.Main) {
            fragment.searchNavigation.goToSearchHomeScreen(
                fragment.requireContext(), fragment.currentGoal?.uid ?: ""
            )
        }
    }
}
