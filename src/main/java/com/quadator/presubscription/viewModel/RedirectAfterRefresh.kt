/*
 * Suspending wrapper that hands the goal uid straight to refreshUserAndRedirect.
 */
package com.quadator.presubscription.viewModel

internal suspend fun PreSubscriptionViewModel.redirectAfterRefresh(goalUid: String) {
    refreshUserAndRedirect(goalUid)
}
