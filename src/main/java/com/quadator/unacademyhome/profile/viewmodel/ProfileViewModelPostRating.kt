/*
 * Builds chart data from a successful contest rating response and publishes it with the levels and
 * raw body.
 */
package com.quadator.unacademyhome.profile.viewmodel

import com.quadator.consumption.entitiesModule.contestModel.ContestLevel
import com.quadator.consumption.entitiesModule.contestModel.ContestRatingResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

fun ProfileViewModel.postProfileRating(ratingLevel: List<ContestLevel>, ratingResponse: NetworkResponse<*, *>) {
    // The response must be a Success holding a ContestRatingResponse, otherwise the casts throw.
    val body = (ratingResponse as NetworkResponse.Success<*>).body as ContestRatingResponse
    // postValue can be called off the main thread; observers receive the value later.
    profileRatingLiveData.postValue(
            Triple(ContestGraphDataSets.invoke(
                    ratingLevel,
                    body.graph
            ), ratingLevel, body))
}
