/*
 * Applies a newly observed current goal to the fragment and controller, then loads the class feed
 * and the booked-class data, rebuilding the controller's models as each arrives. For any non-null
 * goal, it also ties the controller's last-notified booked class to shared preferences keyed by
 * the goal uid.
 */
package com.quadator.unacademyhome.presubscription.ui

import androidx.lifecycle.Observer
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

class CurrentGoalObserver(private val fragment: PreSubscriptionHomeFragment) : Observer<CurrentGoal> {
    override fun onChanged(t: CurrentGoal?) {
        t?.let { goal ->
            if (!goal.uid.isNullOrEmpty())
                fragment.apply {
                    currentGoal = goal
                    controller.setCurrentGoal(currentGoal)
                    setGoalName()
                    viewModel.initClass(
                        { list ->
                            controller.setPreSubscriptionFeed(list)
                            controller.requestModelBuild()
                            checkAndShowPlanSelectionScreen()
                        },
                        { bookedClassData ->
                            controller.bookedClassData = bookedClassData
                            controller.requestModelBuild()
                        }
                    )
                    setupOnClickHandlers(goal)
                }
        }
        fragment.addTtuAndLmpObservers()
        if (t != null) {
            fragment.controller.setLastNotifiedBookedClass(fragment.preSubSharedPref?.getLastNotifiedClass(t.uid))
            // The write-back callback stores under the same uid that was read above, so the saved
            // value stays separate for each goal.
            fragment.controller.setUpdateLastNotifiedBookedClass {
                fragment.preSubSharedPref?.setLastNotifiedClass(
                    t.uid,
                    it
                )
            }
        }
        if (fragment.viewModel.getFreeTrialExpVersion() == "Test2") {
            fragment.viewModel.fetchLiveInteractionLatestSession()
        }
    }
}
