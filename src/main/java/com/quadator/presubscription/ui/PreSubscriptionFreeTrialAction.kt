/*
 * Logs a free-trial selection from the home tab for the current goal, then unlocks the trial
 * through the view model.
 */
package com.quadator.presubscription.ui

class PreSubscriptionFreeTrialAction(private val fragment: PreSubscriptionHomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.freeTrialEvents.freeTrialSelected(fragment.currentGoal, "Home Tab")
        fragment.viewModel.unlockFreeTrial()
    }
}
