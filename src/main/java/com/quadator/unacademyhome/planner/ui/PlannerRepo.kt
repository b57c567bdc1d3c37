/*
 * Wraps the injected PlannerService for the planner screens. The last-watched lookup is turned
 * into a success or failure model carrying a message for the user. The card-action and
 * completed-course calls return the raw NetworkResponse for callers to unpack. Every method is a
 * suspend function, so it must be called from a coroutine.
 */
package com.quadator.unacademyhome.planner.ui

import com.quadator.consumption.entitiesModule.addCoursePlanner.AddCompletedCoursePlannerRequest
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.commonModels.BookmarkNetworkResponse
import com.quadator.consumption.networkingModule.apiServices.PlannerService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.unacademyhome.calendar.models.ContinueWatchingResponse
import com.quadator.unacademyhome.calendar.models.ContinueWatchingResponseFailure
import com.quadator.unacademyhome.calendar.models.ContinueWatchingResponseSuccess
import javax.inject.Inject

class PlannerRepo @Inject constructor(private val plannerService: PlannerService) {

    suspend fun getLastWatching(goal_uid: String?): ContinueWatchingResponse {
        // The when has no else branch, so it compiles only if it covers every NetworkResponse
        // subtype. A network or unknown error uses the exception message, and a server error uses
        // the parsed body's message. Any of these that is null falls back to the generic retry
        // text.
        return when (val response = plannerService.fetchLastWatching(goalUid = goal_uid, type = 1)) {
            is NetworkResponse.Success -> ContinueWatchingResponseSuccess(response.body)
            is NetworkResponse.NetworkError -> ContinueWatchingResponseFailure(
                response.error.message ?: "Something went wrong. Please try again"
            )
            is NetworkResponse.ServerError -> ContinueWatchingResponseFailure(
                response.body?.message ?: "Something went wrong. Please try again"
            )
            is NetworkResponse.UnknownError -> ContinueWatchingResponseFailure(
                response.error.message ?: "Something went wrong. Please try again"
            )
        }
    }

    /**
     * The map, which may be null, goes straight to the service, and the response comes back
     * unchanged.
     */
    suspend fun registerCardAction(body: Map<String, Any>?): NetworkResponse<Any, ErrorResponse> =
        plannerService.registerCardAction(body = body)

    suspend fun addCompletedCoursePlanner(
        courseId: String?,
        request: AddCompletedCoursePlannerRequest?
    ): NetworkResponse<BookmarkNetworkResponse, ErrorResponse> =
        plannerService.addCompletedCoursePlanner(
            id = courseId,
            body = request,
        )
}
