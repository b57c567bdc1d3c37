/*
 * Copies each non-null goal from the repository flow into currentGoalUid and currentGoal, skipping
 * null emissions.
 */
package com.quadator.unacademyhome.presubscription.viewModel

import kotlinx.coroutines.flow.collect

internal suspend fun PreSubscriptionViewModel.observeCurrentGoal() {
    commonRepository.currentGoalFlow
        .collect { goal ->
            goal?.apply {
                currentGoalUid.value = uid!!
                currentGoal.value = this
            }
        }
}
