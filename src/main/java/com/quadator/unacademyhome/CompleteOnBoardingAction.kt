/*
 * Adapts completeOnboarding on the given HomeActivity into a no-argument callback.
 */
package com.quadator.unacademyhome

internal class CompleteOnBoardingAction(private val homeActivity: HomeActivity) :
    () -> Unit {
    override fun invoke() {
        homeActivity.completeOnboarding()
    }
}
