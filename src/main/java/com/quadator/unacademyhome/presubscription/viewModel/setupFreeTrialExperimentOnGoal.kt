/*
 * Sets up the free-trial experiment for the goal and user and stores the returned variant in
 * freeTrialExpVersion. It then either shows the free-trial card or fetches the latest live
 * interaction session, depending on that variant.
 */
package com.quadator.unacademyhome.presubscription.viewModel

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

suspend fun PreSubscriptionViewModel.setupFreeTrialExperimentOnGoal(goal: CurrentGoal, userInfo: PrivateUser) {
        // A null goal uid skips setup and leaves the variant null, so the last branch runs.
        freeTrialExpVersion = goal.uid?.let { experimentRepository.setupExperiment("k12_free_trial_unlock", userInfo,
                it, false) } as String?
        if (freeTrialExpVersion == "Test1") {
            // postValue queues the update for the main thread, so this line can run from any
            // thread.
            shouldShowFreeTrialCard.postValue(Unit)
            freeTrialEvents.freeTrialImpression(goal, "Home Tab")
        } else if (freeTrialExpVersion == "Test2") {
            fetchLiveInteractionLatestSession()
        } else {
            fetchLiveInteractionLatestSession()
        }
    }
