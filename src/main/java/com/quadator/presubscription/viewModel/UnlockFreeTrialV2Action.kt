/*
 * Function object whose invocation calls unlockFreeTrialV2 on the given view model.
 */
package com.quadator.presubscription.viewModel

internal class UnlockFreeTrialV2Action(private val viewModel: PreSubscriptionViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.unlockFreeTrialV2()
    }
}
