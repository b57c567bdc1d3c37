/*
 * Callback that dismisses the given OnBoardingBS and does nothing else, unlike the completing
 * actions.
 */
package com.quadator.unacademyhome

import com.quadator.unacademyhome.onboarding.OnBoardingBS

internal class DismissOnBoardingAction(private val onboardingBS: OnBoardingBS) :
    () -> Unit {
    override fun invoke() {
        onboardingBS.dismiss()
    }
}
