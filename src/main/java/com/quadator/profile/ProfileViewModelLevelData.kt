/*
 * Wraps the contest level-details fetch for one goal in an object that callers invoke like a
 * suspend function.
 */
package com.quadator.profile

import com.quadator.consumption.entitiesModule.contestModel.ContestCMSResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope

class ProfileViewModelLevelData(private val model: ProfileViewModel, private val goalUid: String) {
    /**
     * Returns the repository's ContestCMSResponse or ErrorResponse wrapper unchanged, keyed by the
     * constructor's goalUid.
     */
    suspend operator fun invoke(scope: CoroutineScope): NetworkResponse<ContestCMSResponse, ErrorResponse> =
        model.profileRepository.fetchContestLevelDetails(goalUid)
}
