/*
 * Turns the credits awareness experiment on or off for a goal and stores the outcome in both view
 * model flags. Only goals listed in CREDITS_AWARENESS_EXP_GOAL_IDS whose experiment setup returns
 * "Test1" enable it.
 */
package com.quadator.profile

internal class InitCreditsExperiment(private val goalId: String?, private val viewModel: ProfileViewModel) {
    suspend fun invoke() {
        if (goalId.isNullOrEmpty() || goalId !in ProfileViewModel.CREDITS_AWARENESS_EXP_GOAL_IDS) {
            viewModel.isCreditsExperimentEnabled.postValue(false)
            viewModel.isCreditAwarenessExpEnabled = false
            return
        }
        // With no private user, this returns without changing either flag.
        val user = viewModel.userRepository.getPrivateUser() ?: return
        val experimentName = "credits_awareness_experiment_1.0"
        viewModel.isCreditAwarenessExpEnabled = viewModel.experimentRepository.setupExperiment(experimentName, user, goalId, true) == "Test1"
        viewModel.isCreditsExperimentEnabled.postValue(viewModel.isCreditAwarenessExpEnabled)
    }
}
