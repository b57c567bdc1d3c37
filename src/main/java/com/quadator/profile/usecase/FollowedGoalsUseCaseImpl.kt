/*
 * Keeps the user's followed goals in a state flow that starts as null. invoke fetches the goals on
 * the IO dispatcher and publishes the body on success. set lets callers replace or clear the list
 * directly, and get returns the same mutable flow.
 */
package com.quadator.profile.usecase

import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.userModel.TopologyNode
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.profile.api.FollowedGoalsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class FollowedGoalsUseCaseImpl(
    private val userRepository: UserRepository
) : FollowedGoalsUseCase {

    private val data = MutableStateFlow<List<TopologyNode>?>(null)

    override suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            val response = userRepository.fetchUserFollowedGoals()
            // Any other response leaves the previous list, or null, in place, so a failed refresh
            // never clears goals that were already shown.
            if (response is NetworkResponse.Success) {
                data.value = response.body
            }
        }
    }

    override fun get() = data

    override fun set(list: List<TopologyNode>?) {
        data.value = list
    }
}
