/*
 * Wraps the user's streak-history fetch in an object that callers invoke like a suspend function.
 */
package com.quadator.profile

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.profile.api.data.remote.StreakHistoryResponse
import kotlinx.coroutines.CoroutineScope

class ProfileViewModelStreakHistory(private val model: ProfileViewModel) {
    /**
     * Takes no goal: the repository call has no arguments, unlike the other fetches.
     */
    suspend operator fun invoke(scope: CoroutineScope): NetworkResponse<StreakHistoryResponse, ErrorResponse> =
        model.profileRepository.fetchUserStreakHistory()
}
