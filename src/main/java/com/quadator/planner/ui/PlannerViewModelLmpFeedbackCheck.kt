/*
 * Reads the user's free-trial experiment group. For group "Test2" with a goal uid, it fetches the
 * LMP free-trial feedback form, counts the sheet as shown and posts it.
 */
package com.quadator.planner.ui

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

internal suspend fun PlannerViewModel.checkForLmpFeedbackAction(currentGoal: CurrentGoal, userInfo: PrivateUser){
    // A null goal uid skips experiment setup, leaving groupName null.
    val groupName = currentGoal.uid?.let {
        experimentRepository.setupExperiment(
            "k12_free_trial_unlock",
            userInfo,
            null,
            fetchFromSharedPref = false
        )
    }
    if (groupName== "Test2" && currentGoal.uid!=null){
        // A null form posts nothing and leaves the count unchanged.
        feedbackRepository.fetchFreeTrialFeedbackForm(currentGoal.uid!!,"lmp_free_trial")?.let {
            feedbackLocalSource.increaseLMPFeedbackSheetShownCount()
            freeTrialLMPFeedbackLiveData.postValue(it)
        }
    }
}
