/*
 * Wraps PlannerService for the planner screens. Most methods forward to the service unchanged and
 * return its NetworkResponse, leaving success and error handling to the caller. getLastWatching
 * instead folds each of the four NetworkResponse variants into a ContinueWatchingResponse, turning
 * every error into a failure that carries a message string. sendFeatureAwarenessBsClick and
 * sendBulkUnEnrollRequest build the request body from plain arguments before calling the service.
 */
package com.quadator.planner.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.livementorship.api.data.remote.response.SessionsResponse
import com.quadator.planner.addcoursestoplanner.data.remote.AddCompletedCoursePlannerRequest
import com.quadator.planner.api.data.remote.BookmarkNetworkResponse
import com.quadator.planner.api.data.remote.FeatureAwarenessData
import com.quadator.planner.data.remote.ContinueWatchingResponse
import com.quadator.planner.data.remote.ContinueWatchingResponseFailure
import com.quadator.planner.data.remote.ContinueWatchingResponseSuccess
import com.quadator.planner.declutterbottomsheet.data.remote.NonConsumedCourseResponse
import com.quadator.planner.declutterbottomsheet.data.remote.UnEnrollRequestBody
import org.json.JSONObject

class PlannerRepository(private val plannerService: PlannerService) {

    /**
     * Callers receive a failure object with a non-null message; when the error or server body has
     * no message, the default text below is used.
     */
    suspend fun getLastWatching(uid: String): ContinueWatchingResponse {
        val response = plannerService.fetchLastWatching(uid, 10)
        val default = "Something went wrong. Please try again"
        return when (response) {
            is NetworkResponse.Success -> {
                ContinueWatchingResponseSuccess(response.body)
            }
            is NetworkResponse.NetworkError -> {
                ContinueWatchingResponseFailure(response.error.message ?: default)
            }
            is NetworkResponse.ServerError -> {
                // The server body itself may be null, as may its message; either case yields the
                // default.
                ContinueWatchingResponseFailure(response.body?.message ?: default)
            }
            is NetworkResponse.UnknownError -> {
                ContinueWatchingResponseFailure(response.error.message ?: default)
            }
        }
    }

    suspend fun registerCardAction(map: Map<String, Any>): NetworkResponse<Any, ErrorResponse> = plannerService.registerCardAction(map)

    suspend fun addCompletedCoursePlanner(uid: String, request: AddCompletedCoursePlannerRequest): NetworkResponse<BookmarkNetworkResponse, ErrorResponse> = plannerService.addCompletedCoursePlanner(uid, request)
    suspend fun fetchLottie(url: String): NetworkResponse<JSONObject, ErrorResponse> = plannerService.fetchLottie(url)
    suspend fun fetchAwarenessData(userId: String): NetworkResponse<FeatureAwarenessData, ErrorResponse> = plannerService.fetchAwarenessData(userId)
    /**
     * Sends the three values as a map keyed bottom_sheet_action, bottom_sheet_uid and goal_uid,
     * with the Int action stored in the Any-valued map.
     */
    suspend fun sendFeatureAwarenessBsClick(
        bottomSheetAction: Int,
        bottomSheetUid: String,
        goalUid: String
    ): NetworkResponse<Any, ErrorResponse> = plannerService.sendFeatureAwarenessBsClick(
        hashMapOf(
            "bottom_sheet_action" to bottomSheetAction,
            "bottom_sheet_uid" to bottomSheetUid,
            "goal_uid" to goalUid
        )
    )

    suspend fun setPracticeReminder(request: Map<String, Any>): NetworkResponse<Any, ErrorResponse> = plannerService.setPracticeReminder(request)
    /**
     * Passes fixed numeric arguments after userId; only userId varies per call.
     */
    suspend fun fetchRecurringSession(userId: String): NetworkResponse<SessionsResponse, ErrorResponse> = plannerService.fetchNextRecurringSession(userId, 1, 0, 5, 3)

    suspend fun removeBookmark(id: Int, uid: String): NetworkResponse<BookmarkNetworkResponse, ErrorResponse> = plannerService.removeBookmark(id, uid)
    /**
     * Wraps the course uids and user goal uid in UnEnrollRequestBody so all courses go in one
     * request; success carries no body.
     */
    suspend fun sendBulkUnEnrollRequest(uids: List<String>, userGoalUid: String): NetworkResponse<Unit, ErrorResponse> = plannerService.sendUnEnrollCourseList(UnEnrollRequestBody(uids, userGoalUid))
    suspend fun fetchNonConsumedCourses(userGoalUid: String): NetworkResponse<NonConsumedCourseResponse, ErrorResponse> = plannerService.fetchNonConsumedCourseList(userGoalUid)
}
