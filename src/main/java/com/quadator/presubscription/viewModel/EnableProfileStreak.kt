/*
 * Turns the profile streak on through its switch use case.
 */
package com.quadator.presubscription.viewModel

internal suspend fun PreSubscriptionViewModel.enableProfileStreak() {
    profileStreakSwitchUseCase(true)
}
