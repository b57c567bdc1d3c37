/*
 * Function object whose invocation calls unlockFreeTrial on the given view model.
 */
package com.quadator.presubscription.viewModel

internal class UnlockFreeTrialAction(private val viewModel: PreSubscriptionViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.unlockFreeTrial()
    }
}
