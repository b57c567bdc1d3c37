/*
 * Wraps one compete-rating fetch for a fixed goal in an object that callers invoke like a suspend
 * function.
 */
package com.quadator.profile

import com.quadator.compete.api.data.models.responses.contestModel.CompeteRatingResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope

class ProfileViewModelCompeteRating(private val model: ProfileViewModel, private val goalUid: String){
    /**
     * Goes to model.competeApi directly rather than profileRepository, and passes back its
     * NetworkResponse unmapped.
     */
    suspend operator fun invoke(scope: CoroutineScope): NetworkResponse<CompeteRatingResponse, ErrorResponse> =
        model.competeApi.fetchCompeteRating(goalUid)
}
