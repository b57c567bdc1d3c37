/*
 * Caches a user's daily activity in a state flow that starts as null. invoke fetches the activity
 * through the repository and publishes the body only on success, and get returns the same mutable
 * flow that invoke writes to.
 */
package com.quadator.profile.usecase

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.profile.api.DailyActivityUseCase
import com.quadator.profile.api.data.remote.ProfileDailyActivityResponse
import com.quadator.profile.common.repository.ProfileRepository
import kotlinx.coroutines.flow.MutableStateFlow

class DailyActivityUseCaseImpl(private val profileRepository: ProfileRepository) : DailyActivityUseCase  {
    private val data = MutableStateFlow<ProfileDailyActivityResponse?>(null)

    override fun get() = data

    override suspend operator fun invoke(userId: String) {
        // An empty id skips the network call and keeps whatever value the flow already holds.
        if (userId.isEmpty()) return
        val response = profileRepository.fetchUserActivity(userId)
        if (response is NetworkResponse.Success) {
            data.value = response.body
        }
    }

}
