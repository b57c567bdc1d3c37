/*
 * Wraps the recent-combat fetch for one goal in an object that callers invoke like a suspend
 * function.
 */
package com.quadator.profile

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.profile.data.remote.CombatUpcomingDetails
import kotlinx.coroutines.CoroutineScope

class ProfileViewModelRecentCombat(private val model: ProfileViewModel, private val goalUid: String) {
    /**
     * Result is typed as CombatUpcomingDetails, passed back from the repository without mapping.
     */
    suspend operator fun invoke(scope: CoroutineScope): NetworkResponse<CombatUpcomingDetails, ErrorResponse> =
        model.profileRepository.fetchRecentCombat(goalUid)
}
