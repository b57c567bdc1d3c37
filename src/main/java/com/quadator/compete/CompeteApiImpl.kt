/*
 * Implements CompeteApi by handing each call to CompeteRepository and returning the repository's
 * NetworkResponse without change. Only updateCompeteAnimationState adds work of its own: it packs
 * its three arguments into a map before the call.
 */
package com.quadator.compete

import com.quadator.compete.api.CompeteApi
import com.quadator.compete.api.CompeteBannerResponse
import com.quadator.compete.api.data.models.request.CompeteLeaderboardRequest
import com.quadator.compete.api.data.models.responses.CompeteLeaderBoardFilterResponse
import com.quadator.compete.api.data.models.responses.CompeteLeaderBoardResponse
import com.quadator.compete.api.data.models.responses.contestModel.CompeteRatingResponse
import com.quadator.compete.data.repository.CompeteRepository
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

class CompeteApiImpl(private val competeRepository: CompeteRepository) : CompeteApi {
    /**
     * The banner call maps to the repository's fetchCompeteCard, while the other reads keep
     * matching names.
     */
    override suspend fun fetchCompeteBanner(goalUid: String, showCard: Boolean): NetworkResponse<CompeteBannerResponse, ErrorResponse> {
        return competeRepository.fetchCompeteCard(goalUid, showCard)
    }

    override suspend fun fetchLeaderBoardFilters(goalUid: String): NetworkResponse<CompeteLeaderBoardFilterResponse, ErrorResponse> {
        return competeRepository.fetchLeaderBoardFilters(goalUid)
    }

    override suspend fun fetchLeaderBoard(request: CompeteLeaderboardRequest): NetworkResponse<CompeteLeaderBoardResponse, ErrorResponse> {
        return competeRepository.fetchLeaderBoard(request)
    }

    override suspend fun fetchCompeteRating(
        goalUid: String,
        offset: Int
    ): NetworkResponse<CompeteRatingResponse, ErrorResponse> {
        // offset is forwarded as given, with no bounds check here.
        return competeRepository.fetchCompeteRating(goalUid, offset)
    }

    override suspend fun updateCompeteAnimationState(
        goalUid: String,
        uid: String,
        shouldAnimate: Boolean
    ): NetworkResponse<Unit, ErrorResponse> {
        // The keys mix styles, for example goal_uid next to shouldAnimate, so renaming any one of
        // them changes the payload the repository receives.
        val payload = hashMapOf<String, Any>(
            "goal_uid" to goalUid,
            "uid" to uid,
            "shouldAnimate" to shouldAnimate
        )

        return competeRepository.updateCompeteAnimationState(payload)
    }
}
