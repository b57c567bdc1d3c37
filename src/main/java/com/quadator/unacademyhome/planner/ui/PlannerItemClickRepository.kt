/*
 * Wraps planner service calls for tapped planner items and turns each NetworkResponse into a
 * screen-level success or failure result. Session, test, combat and bookmark calls share one
 * pattern: a Success body is cast to the expected model, and the three error cases collapse into a
 * Failure carrying text from getErrorMessage. Combat language info is read from and cleared in
 * PlannerPreference instead of the network. saveNoteRead is the exception: it passes the service
 * response through unchanged.
 */
package com.quadator.unacademyhome.planner.ui

import com.quadator.consumption.entitiesModule.combatModel.CombatItemDetails
import com.quadator.consumption.entitiesModule.commonModels.BookmarkNetworkResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.quizDetailsModel.QuizItemDetails
import com.quadator.consumption.entitiesModule.sessionDetailsModel.SessionItemDetails
import com.quadator.consumption.networkingModule.apiServices.PlannerService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.unacademyhome.BuildConfig
import com.quadator.unacademyhome.PlannerPreference
import com.quadator.unacademyhome.calendar.models.BookmarkResponse
import com.quadator.unacademyhome.calendar.models.BookmarkResponseFailure
import com.quadator.unacademyhome.calendar.models.BookmarkResponseSuccess
import com.quadator.unacademyhome.calendar.models.CombatDetailsResponse
import com.quadator.unacademyhome.calendar.models.CombatDetailsResponseFailure
import com.quadator.unacademyhome.calendar.models.CombatDetailsResponseSuccess
import com.quadator.unacademyhome.calendar.models.SessionDetailsResponse
import com.quadator.unacademyhome.calendar.models.SessionDetailsResponseFailure
import com.quadator.unacademyhome.calendar.models.SessionDetailsResponseSuccess
import com.quadator.unacademyhome.calendar.models.TestDetailsResponse
import com.quadator.unacademyhome.calendar.models.TestDetailsResponseFailure
import com.quadator.unacademyhome.calendar.models.TestDetailsResponseSuccess
import javax.inject.Inject

/**
 * Both dependencies are injected. The class keeps no state of its own, so each call depends only
 * on its arguments, the service and the stored preferences.
 */
class PlannerItemClickRepository @Inject constructor(
    private val plannerService: PlannerService,
    private val plannerPreference: PlannerPreference,
) {
    /**
     * The when is exhaustive over the four NetworkResponse cases, so a new case would stop this
     * from compiling. The Success body is cast with a plain as, which throws if the body is not a
     * SessionItemDetails. A ServerError body is cast to a nullable ErrorResponse, so a missing
     * body gives a null message, and getErrorMessage then returns the generic text.
     */
    suspend fun getSessionDetails(sessionId: String): SessionDetailsResponse {
        return when (val response = plannerService.fetchSessionDetails(sessionId)) {
            is NetworkResponse.Success -> SessionDetailsResponseSuccess(
                response.body as SessionItemDetails
            )
            is NetworkResponse.UnknownError -> SessionDetailsResponseFailure(getErrorMessage(response.error.message))
            is NetworkResponse.ServerError -> SessionDetailsResponseFailure(getErrorMessage((response.body as ErrorResponse?)?.message))
            is NetworkResponse.NetworkError -> SessionDetailsResponseFailure(getErrorMessage(response.error.message))
        }
    }

    /**
     * Same mapping as getSessionDetails, but it calls fetchSessionDetailsRefresh rather than
     * fetchSessionDetails.
     */
    suspend fun refreshSessionDetails(sessionId: String): SessionDetailsResponse {
        return when (val response = plannerService.fetchSessionDetailsRefresh(sessionId)) {
            is NetworkResponse.Success -> SessionDetailsResponseSuccess(
                response.body as SessionItemDetails
            )
            is NetworkResponse.UnknownError -> SessionDetailsResponseFailure(getErrorMessage(response.error.message))
            is NetworkResponse.ServerError -> SessionDetailsResponseFailure(getErrorMessage((response.body as ErrorResponse?)?.message))
            is NetworkResponse.NetworkError -> SessionDetailsResponseFailure(getErrorMessage(response.error.message))
        }
    }

    /**
     * The Success body must be a QuizItemDetails. Failures are mapped the same way as for
     * sessions.
     */
    suspend fun getTestDetails(testId: String): TestDetailsResponse {
        return when (val response = plannerService.fetchTestDetails(testId)) {
            is NetworkResponse.Success -> TestDetailsResponseSuccess(response.body as QuizItemDetails)
            is NetworkResponse.UnknownError -> TestDetailsResponseFailure(
                getErrorMessage(
                    response.error.message
                )
            )
            is NetworkResponse.ServerError -> TestDetailsResponseFailure(getErrorMessage((response.body as ErrorResponse?)?.message))
            is NetworkResponse.NetworkError -> TestDetailsResponseFailure(
                getErrorMessage(
                    response.error.message
                )
            )
        }
    }

    /**
     * Both goalId and combatId go to the service. The Success body must be a CombatItemDetails.
     */
    suspend fun getCombatDetails(goalId: String, combatId: String): CombatDetailsResponse {
        return when (val response = plannerService.fetchCombatDetails(goalId, combatId)) {
            is NetworkResponse.Success -> CombatDetailsResponseSuccess(response.body as CombatItemDetails)
            is NetworkResponse.UnknownError -> CombatDetailsResponseFailure(
                getErrorMessage(
                    response.error.message
                )
            )
            is NetworkResponse.ServerError -> CombatDetailsResponseFailure(getErrorMessage((response.body as ErrorResponse?)?.message))
            is NetworkResponse.NetworkError -> CombatDetailsResponseFailure(
                getErrorMessage(
                    response.error.message
                )
            )
        }
    }

    /**
     * entityType is passed to the service as an Int exactly as given. The Success body must be a
     * BookmarkNetworkResponse, and the result type is shared with removeBookmark.
     */
    suspend fun addBookmark(entityType: Int, objectId: String): BookmarkResponse {
        return when (val response = plannerService.addBookmark(entityType, objectId)) {
            is NetworkResponse.Success -> BookmarkResponseSuccess(response.body as BookmarkNetworkResponse)
            is NetworkResponse.UnknownError -> BookmarkResponseFailure(
                getErrorMessage(
                    response.error.message
                )
            )
            is NetworkResponse.ServerError -> BookmarkResponseFailure(getErrorMessage((response.body as ErrorResponse?)?.message))
            is NetworkResponse.NetworkError -> BookmarkResponseFailure(
                getErrorMessage(
                    response.error.message
                )
            )
        }
    }

    /**
     * Mirrors addBookmark but calls the remove endpoint. Both results use the same
     * BookmarkResponse wrappers.
     */
    suspend fun removeBookmark(entityType: Int, objectId: String): BookmarkResponse {
        return when (val response = plannerService.removeBookmark(entityType, objectId)) {
            is NetworkResponse.Success -> BookmarkResponseSuccess(response.body as BookmarkNetworkResponse)
            is NetworkResponse.UnknownError -> BookmarkResponseFailure(
                getErrorMessage(
                    response.error.message
                )
            )
            is NetworkResponse.ServerError -> BookmarkResponseFailure(getErrorMessage((response.body as ErrorResponse?)?.message))
            is NetworkResponse.NetworkError -> BookmarkResponseFailure(
                getErrorMessage(
                    response.error.message
                )
            )
        }
    }

    /**
     * Reads straight from PlannerPreference for the given goalId. No network call is made.
     */
    fun getCombatLanguageInfo(goalId: String): String {
        return plannerPreference.getCombatLanguageInfo(goalId)
    }

    /**
     * Delegates to PlannerPreference for the given goalId. The return only forwards Unit.
     */
    fun clearCombatLanguageInfo(goalId: String) {
        return plannerPreference.clearCombatLanguageInfo(goalId)
    }

    /**
     * The raw message is shown only when the build type is exactly "debug" and the message is
     * non-null. For example, a debug build with "timeout" returns "timeout", but a debug build
     * with null, or any other build type, returns the fixed retry text.
     */
    fun getErrorMessage(errorMessage: String?): String {
        return if (BuildConfig.BUILD_TYPE == "debug" && errorMessage != null)
            errorMessage
        else
            "Something went wrong. Please try again"
    }

    /**
     * Unlike the other network calls, this returns the service's NetworkResponse without mapping
     * it, so the caller has to handle every case itself.
     */
    suspend fun saveNoteRead(body: Map<String, Any>): NetworkResponse<String, ErrorResponse> {
        return plannerService.saveNoteRead(body)
    }
}
