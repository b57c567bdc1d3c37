/*
 * Starts three view-model experiments once each when a user arrives: free trial, special class
 * property CTA and course feed revamp. Each flag is set before its setup call, so later user
 * emissions skip setups already started.
 */
package com.quadator.presubscription.ui

import com.quadator.consumption.entitiesModule.userModel.PrivateUser

class PreSubscriptionTrialSetup(private val fragment: PreSubscriptionHomeFragment) : (PrivateUser) -> Unit {
    override fun invoke(user: PrivateUser) {
        // The flags live on the view model, so they persist across invocations of this handler.
        if (!fragment.viewModel.isTrialExpCalled) {
            fragment.viewModel.isTrialExpCalled = true
            fragment.viewModel.setupFreeTrialExperiment()
        }
        if (!fragment.viewModel.isSpecialClassPropertyCTAExpCalled) {
            fragment.viewModel.isSpecialClassPropertyCTAExpCalled = true
            fragment.viewModel.setupSpecialClassPropertyCTAExperiment()
        }
        if (!fragment.viewModel.isCourseFeedRevampExpCalled) {
            fragment.viewModel.isCourseFeedRevampExpCalled = true
            fragment.viewModel.setupCourseFeedRevampExperiment()
        }
    }
}
