/*
 * Reacts to the signup experiment variant for a LoginActivity and the user check it was created
 * for. "Test1" marks the activity as in the experiment and continues login with that data, while
 * "Control" goes back to the old flow. Both report the bucket and then remove every observer this
 * activity owns on the variant, so the handling runs at most once. A null or any other value
 * leaves the observer in place.
 */
package com.quadator.consumption.unacademyapp

import androidx.lifecycle.Observer

import com.quadator.consumption.oldNetworkingModule.models.UserCheckData
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication

class SignupExperimentObserver(private val activity: LoginActivity, private val userCheckData: UserCheckData): Observer<String> {
    override fun onChanged(variant: String?) {
        if (variant != null && variant == "Test1") {
            QuadatorApplication.getInstance().onboardingEvents.sendOnboardingExperimentBucket(variant,activity.proxyUserId)
            activity.isSignupExperimentVariation = true
            activity.proceedWithLogin(userCheckData)
            activity.loginViewModel.signupFlowExperimentVariant.removeObservers(activity)
        } else if (variant != null && variant == "Control") {
            QuadatorApplication.getInstance().onboardingEvents.sendOnboardingExperimentBucket(variant,activity.proxyUserId)
            activity.isSignupExperimentVariation = false
            activity.continueToOldFlow()
            activity.loginViewModel.signupFlowExperimentVariant.removeObservers(activity)
        }
    }
}
