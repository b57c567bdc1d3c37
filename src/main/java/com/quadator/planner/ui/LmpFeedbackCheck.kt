/*
 * Shows the free-trial LMP feedback sheet when the experiment variant matches: it fetches the
 * form, counts the display, then posts the form to live data.
 */
package com.quadator.planner.ui

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

suspend fun checkForLmpFeedback(
    goal: CurrentGoal,
    viewModel: PlannerViewModelV2,
    userInfo: PrivateUser
) {
    // Only users in the "Test2" variant of the free trial experiment get the feedback sheet
    val testName = goal.uid?.let { viewModel.experimentRepository.setupExperiment("k12_free_trial_unlock", userInfo, null, true) } ?: return
    if (!testName.contentEquals("Test2")) {
        return
    }
    // The earlier let does not bind the uid, so it is read again here; a null uid has already
    // returned.
    val goalUid = goal.uid ?: return

    val lmpFeedbackModel = viewModel.feedbackRepository.fetchFreeTrialFeedbackForm(goalUid,"lmp_free_trial")

    // A null form means nothing is counted or posted.
    lmpFeedbackModel?.let {
        viewModel.feedbackLocalSource.increaseLMPFeedbackSheetShownCount()
        // postValue lets this run off the main thread.
        viewModel.freeTrialLMPFeedbackLiveData.postValue(it)
    }
}
