/*
 * Runs the model's daily-activity use case for model.goalUid and discards any result.
 */
package com.quadator.profile

import kotlinx.coroutines.CoroutineScope

class ProfileViewModelDailyActivityData(private val model: ProfileViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.dailyActivityUseCase.invoke(model.goalUid)
    }
}
