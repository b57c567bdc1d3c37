/*
 * Wraps one contest-rating fetch for a fixed goal in an object that callers invoke like a suspend
 * function.
 */
package com.quadator.profile

import com.quadator.compete.api.data.models.responses.contestModel.ContestRatingResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope

class ProfileViewModelContestRating(private val model: ProfileViewModel, private val goalUid: String){
    /**
     * Uses the goalUid given at construction, not the model's, and returns the repository's
     * NetworkResponse as is.
     */
    suspend operator fun invoke(scope: CoroutineScope): NetworkResponse<ContestRatingResponse, ErrorResponse> =
        model.profileRepository.fetchContestRating(goalUid)
}
