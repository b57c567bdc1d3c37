/*
 * Each emission observes the private user data. When that data arrives, the carousel and
 * free-trial experiments start only if their view-model flags are unset, and each flag is set
 * before its setup runs so that later deliveries skip it.
 */
package com.quadator.unacademyhome.presubscription.ui

import androidx.lifecycle.Observer

class TrialExperimentObserver(private val fragment: PreSubscriptionHomeFragment) : Observer<String> {
    override fun onChanged(it: String?) {
        fragment.viewModel.getPrivateUserData()
            .observe(fragment.viewLifecycleOwner) { _ ->
                if (!fragment.viewModel.isCarouselExpCalled()) {
                    fragment.viewModel.setCarouselExpCalled(true)
                    fragment.viewModel.setupCarouselExperiment()
                }
                if (!fragment.viewModel.isTrialExpCalled()) {
                    fragment.viewModel.setTrialExpCalled(true)
                    fragment.viewModel.setupFreeTrialExperiment()
                }
            }
    }
}
