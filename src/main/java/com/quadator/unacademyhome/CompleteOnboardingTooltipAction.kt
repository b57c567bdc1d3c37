/*
 * Callback that dismisses the OnBoardingBS first, then calls completeOnboarding(true) on
 * HomeActivity.
 */
package com.quadator.unacademyhome

import com.quadator.unacademyhome.onboarding.OnBoardingBS

internal class CompleteOnboardingTooltipAction(
    private val onboardingBS: OnBoardingBS,
    private val homeActivity: HomeActivity
) :
    () -> Unit {
    override fun invoke() {
        onboardingBS.dismiss()
        homeActivity.completeOnboarding(true)
    }
}
