/*
 * Wraps the planner's remote calls and a few stored preferences behind one class used when a
 * planner item is tapped. Each detail or bookmark method awaits one PlannerService call and folds
 * the four NetworkResponse outcomes into a two-way success or failure result. Every failure
 * carries the same fixed text from getErrorMessage. saveNoteRead and isClassVersionSupported
 * instead return the raw NetworkResponse, and the combat language methods only read or clear
 * PlannerPreference. No state is kept between calls, so the methods can be called in any order.
 */
package com.quadator.planner.ui

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.planner.api.PlannerItemClickApi
import com.quadator.planner.api.data.remote.OpenHouseDetailsResponse
import com.quadator.planner.api.data.remote.SessionDetailsResponse
import com.quadator.planner.data.remote.BookmarkResponse
import com.quadator.planner.data.remote.BookmarkResponseFailure
import com.quadator.planner.data.remote.BookmarkResponseSuccess
import com.quadator.planner.data.remote.CombatDetailsResponse
import com.quadator.planner.data.remote.CombatDetailsResponseFailure
import com.quadator.planner.data.remote.CombatDetailsResponseSuccess
import com.quadator.planner.data.remote.IsClassVersionSupportedResponse
import com.quadator.planner.data.remote.TestDetailsResponse
import com.quadator.planner.data.remote.TestDetailsResponseFailure
import com.quadator.planner.data.remote.TestDetailsResponseSuccess
import com.quadator.planner.repository.PlannerPreference
import com.quadator.planner.repository.PlannerService

/**
 * Both collaborators are injected and held read-only. Implementing PlannerItemClickApi makes
 * getSessionDetails and getOpenHouseDetails overrides; the other methods are reachable only
 * through this concrete type.
 */
class PlannerItemClickRepository(private val plannerService: PlannerService,
                                 private val plannerPreference: PlannerPreference) : PlannerItemClickApi {

    override suspend fun getSessionDetails(
        goalId: String,
        type: String?,
        slug: String?
    ): SessionDetailsResponse {
        // The time in milliseconds is read once per call and sent along with goalId; a null type
        // or slug is forwarded unchanged to the service.
        return when (val response = plannerService.fetchSessionDetails(goalId, type, System.currentTimeMillis(), slug))  {
            is NetworkResponse.Success -> {
                SessionDetailsResponse.SessionDetailsResponseSuccess(response.body)
            }
            is NetworkResponse.UnknownError -> {
                SessionDetailsResponse.SessionDetailsResponseFailure(getErrorMessage(response.error.message))
            }

            is NetworkResponse.ServerError -> {
                // A ServerError may arrive without a body, so the message is read with a safe call
                // and may be null, which getErrorMessage accepts.
                SessionDetailsResponse.SessionDetailsResponseFailure(getErrorMessage(response.body?.message))
            }
            is NetworkResponse.NetworkError -> {
                SessionDetailsResponse.SessionDetailsResponseFailure(getErrorMessage(response.error.message))
            }
        }
    }

    /**
     * Uses a separate service call keyed only by slug, with no goalId or timestamp, but maps its
     * outcomes into the same SessionDetailsResponse types as getSessionDetails.
     */
    suspend fun refreshSessionDetails(
        slug: String)
    : SessionDetailsResponse {
        return when (val response = plannerService.fetchSessionDetailsRefresh(slug))  {
            is NetworkResponse.Success -> {
                SessionDetailsResponse.SessionDetailsResponseSuccess(response.body)
            }
            is NetworkResponse.UnknownError -> {
                SessionDetailsResponse.SessionDetailsResponseFailure(getErrorMessage(response.error.message))
            }

            is NetworkResponse.ServerError -> {
                SessionDetailsResponse.SessionDetailsResponseFailure(getErrorMessage(response.body?.message))
            }
            is NetworkResponse.NetworkError -> {
                SessionDetailsResponse.SessionDetailsResponseFailure(getErrorMessage(response.error.message))
            }
        }
    }

    /**
     * A null slug is passed through; as with the other fetches, all three error variants become
     * TestDetailsResponseFailure.
     */
    suspend fun getTestDetails(
        goalId: String,
        slug: String?
    ): TestDetailsResponse {
        return when (val response = plannerService.fetchTestDetails(goalId, slug))  {
            is NetworkResponse.Success -> {
                TestDetailsResponseSuccess(response.body)
            }
            is NetworkResponse.UnknownError -> {
                TestDetailsResponseFailure(getErrorMessage(response.error.message))
            }

            is NetworkResponse.ServerError -> {
                TestDetailsResponseFailure(getErrorMessage(response.body?.message))
            }
            is NetworkResponse.NetworkError -> {
                TestDetailsResponseFailure(getErrorMessage(response.error.message))
            }
        }
    }

    /**
     * Combat details are looked up by goalId and uid, with the same four-way mapping into success
     * or failure.
     */
    suspend fun getCombatDetails(
        goalId: String,
        uid: String
    ): CombatDetailsResponse {
        return when (val response = plannerService.fetchCombatDetails(goalId, uid))  {
            is NetworkResponse.Success -> {
                CombatDetailsResponseSuccess(response.body)
            }
            is NetworkResponse.UnknownError -> {
                CombatDetailsResponseFailure(getErrorMessage(response.error.message))
            }

            is NetworkResponse.ServerError -> {
                CombatDetailsResponseFailure(getErrorMessage(response.body?.message))
            }
            is NetworkResponse.NetworkError -> {
                CombatDetailsResponseFailure(getErrorMessage(response.error.message))
            }
        }
    }

    /**
     * Ignores its argument and returns one fixed sentence for any input, including null. Every
     * caller still extracts a message, so showing server or network text would need a change only
     * here.
     */
    fun getErrorMessage(message: String?) : String {
        return "Something went wrong. Please try again"
    }


    /**
     * The Success body is wrapped unchanged in BookmarkResponseSuccess, and every error variant
     * collapses into BookmarkResponseFailure.
     */
    suspend fun addBookmark(
        id: Int,
        type: String
    ): BookmarkResponse {
        return when (val response = plannerService.addBookmark(id, type))  {
            is NetworkResponse.Success -> {
                BookmarkResponseSuccess(response.body)
            }
            is NetworkResponse.UnknownError -> {
                BookmarkResponseFailure(getErrorMessage(response.error.message))
            }

            is NetworkResponse.ServerError -> {
                BookmarkResponseFailure(getErrorMessage(response.body?.message))
            }
            is NetworkResponse.NetworkError -> {
                BookmarkResponseFailure(getErrorMessage(response.error.message))
            }
        }
    }

    /**
     * Shares BookmarkResponse with addBookmark, so a caller cannot tell from the result type alone
     * whether an add or a remove produced it.
     */
    suspend fun removeBookmark(
        id: Int,
        type: String
    ): BookmarkResponse {
        return when (val response = plannerService.removeBookmark(id, type))  {
            is NetworkResponse.Success -> {
                BookmarkResponseSuccess(response.body)
            }
            is NetworkResponse.UnknownError -> {
                BookmarkResponseFailure(getErrorMessage(response.error.message))
            }

            is NetworkResponse.ServerError -> {
                BookmarkResponseFailure(getErrorMessage(response.body?.message))
            }
            is NetworkResponse.NetworkError -> {
                BookmarkResponseFailure(getErrorMessage(response.error.message))
            }
        }
    }

    /**
     * Forwards the nullable preference value as is, with no default substituted.
     */
    fun getCombatLanguageInfo(goalId: String): String? {
        return plannerPreference.getCombatLanguageInfo(goalId)
    }

    /**
     * Delegates straight to PlannerPreference for the same goalId key that getCombatLanguageInfo
     * reads.
     */
    fun clearCombatLanguageInfo(goalId: String) {
        plannerPreference.clearCombatLanguageInfo(goalId)
    }

    /**
     * Unlike the detail methods, this returns the service's NetworkResponse untouched, so the
     * caller must handle all four variants and gets no fixed error text.
     */
    suspend fun saveNoteRead(map: Map<String, Any>): NetworkResponse<String, ErrorResponse> {
        return plannerService.saveNoteRead(map)
    }

    /**
     * Also returns the raw NetworkResponse, so any error body reaches the caller instead of the
     * fixed message.
     */
    suspend fun isClassVersionSupported(goalId: String, classId: Int): NetworkResponse<IsClassVersionSupportedResponse, ErrorResponse> {
        return plannerService.isClassVersionSupported(goalId, classId)
    }

    /**
     * openHouseId may be null and is forwarded as is; all three error variants map to
     * OpenHouseDetailsResponse.Failure with the fixed message.
     */
    override suspend fun getOpenHouseDetails(
        goalId: String,
        openHouseId: String?
    ): OpenHouseDetailsResponse {
        return when (val response = plannerService.fetchOpenHouseDetails(goalId, openHouseId)) {
            is NetworkResponse.Success -> {
                OpenHouseDetailsResponse.Success(response.body)
            }

            is NetworkResponse.UnknownError -> {
                OpenHouseDetailsResponse.Failure(getErrorMessage(response.error.message))
            }

            is NetworkResponse.ServerError -> {
                OpenHouseDetailsResponse.Failure(getErrorMessage(response.body?.message))
            }

            is NetworkResponse.NetworkError -> {
                OpenHouseDetailsResponse.Failure(getErrorMessage(response.error.message))
            }
        }
    }
}
