/*
 * Adapts the view model's unlockFreeTrial into a no-argument function object.
 */
package com.quadator.livementorship.viewmodels

internal class UnlockFreeTrialLambda(
    private val model: LMViewModel
) : Function0<Unit> {
    override fun invoke() {
        model.unlockFreeTrial()
    }
}
