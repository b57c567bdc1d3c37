/*
 * On each emission, replaces the controller's free-trial card with one that, when clicked, logs a
 * free-trial selection for the current goal and unlocks the trial, then rebuilds the models.
 */
package com.quadator.unacademyhome.presubscription.ui

import androidx.lifecycle.Observer
import com.quadator.unacademyhome.presubscription.model.FreeTrialModel_

class FreeTrialObserver(private val fragment: PreSubscriptionHomeFragment) : Observer<Unit> {
    override fun onChanged(t: Unit?) {
        fragment.controller.setFreeTrialCard(
            FreeTrialModel_().onClick {
                fragment.freeTrialEvents.freeTrialSelected(fragment.currentGoal, "Home Tab")
                fragment.viewModel.unlockFreeTrial()
            }
        )
        fragment.controller.requestModelBuild()
    }
}
