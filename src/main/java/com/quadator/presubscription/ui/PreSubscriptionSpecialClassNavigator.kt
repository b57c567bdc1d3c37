/*
 * Opens the special class screen for the goal uid given at construction, through the fragment's
 * navigator.
 */
package com.quadator.presubscription.ui

class PreSubscriptionSpecialClassNavigator(
    private val fragment: PreSubscriptionHomeFragment,
    private val goalUid: String
) {
    suspend fun openSpecialClass() {
        fragment.navigator.gotoSpecialClassScreen(goalUid)
    }
}
