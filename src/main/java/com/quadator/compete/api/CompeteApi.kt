/*
 * Declares the suspend backend calls of the compete feature; each result is a NetworkResponse
 * typed with the expected body and ErrorResponse, so a caller gets either outcome from one value.
 */
package com.quadator.compete.api

import com.quadator.compete.api.data.models.request.CompeteLeaderboardRequest
import com.quadator.compete.api.data.models.responses.CompeteLeaderBoardFilterResponse
import com.quadator.compete.api.data.models.responses.CompeteLeaderBoardResponse
import com.quadator.compete.api.data.models.responses.contestModel.CompeteRatingResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

interface CompeteApi {
    suspend fun fetchCompeteBanner(id: String, isLive: Boolean): NetworkResponse<CompeteBannerResponse, ErrorResponse>
    suspend fun fetchLeaderBoard(request: CompeteLeaderboardRequest): NetworkResponse<CompeteLeaderBoardResponse, ErrorResponse>
    suspend fun fetchLeaderBoardFilters(id: String): NetworkResponse<CompeteLeaderBoardFilterResponse, ErrorResponse>
    /**
     * Callers that omit the last two arguments send the fixed key compete_animation_id with
     * isAnimated false; the Unit body means only success or error matters.
     */
    suspend fun updateCompeteAnimationState(id: String, animationId: String = "compete_animation_id", isAnimated: Boolean = false): NetworkResponse<Unit, ErrorResponse>
    /**
     * count is 30 when callers pass only the id.
     */
    suspend fun fetchCompeteRating(id: String, count: Int = 30): NetworkResponse<CompeteRatingResponse, ErrorResponse>
}
