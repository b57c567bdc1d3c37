/*
 * Contract for setup and onboarding data. Each suspend method returns a NetworkResponse whose
 * error type is ErrorResponse, so callers handle the success and error cases themselves. The
 * non-suspend methods return directly or return nothing.
 */
package com.quadator.setup.api

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.setup.api.glo.models.Language
import com.quadator.setup.api.glo.models.Preference
import com.quadator.setup.api.iconic.models.MentorAssignedResponse

interface SetupApi {

    suspend fun getAllPreferences(goalId: String): NetworkResponse<List<Preference>, ErrorResponse>

    /**
     * The request body is an untyped String-to-Any map, and the success payload is typed as Any.
     */
    suspend fun pinMultipleGoals(postData: Map<String, Any>): NetworkResponse<Any, ErrorResponse>

    suspend fun fetchAddressOnboardingStepsFromRemote(goalUid: String): NetworkResponse<List<String>, ErrorResponse>

    /**
     * Takes a MutableMap, unlike pinMultipleGoals, and returns the response as a String-to-Any
     * map.
     */
    suspend fun savePreference(postData: MutableMap<String, Any>): NetworkResponse<Map<String, Any>, ErrorResponse>

    suspend fun getGoalLanguages(goalId: String): NetworkResponse<List<Language>, ErrorResponse>

    suspend fun fetchPlannerSyncInfo(goalId: String): NetworkResponse<Any, ErrorResponse>

    fun languageSelected(goal: CurrentGoal?, languageTaughtName: String?)

    fun setRefreshStatusToFalse(goalId: String)

    /**
     * Needs goal, subject and gloVersion strings, and on success gives a MentorAssignedResponse.
     */
    suspend fun bookWelcomeSession(goalId: String, subjectId: String, gloVersion: String): NetworkResponse<MentorAssignedResponse, ErrorResponse>

    fun shouldRefreshOnboardingStatus(goalUid: String): Boolean

    fun learningPreferenceQuestion(
        goalUid: String?,
        goalName: String?,
        index: Int?,
        preference: Preference?,
        leftText: String?,
        rightText: String?,
        nextStepCheck: Boolean?
    )

    /**
     * Returns a nullable Boolean, so there are three results: true, false or null.
     */
    fun getAddressSaveLaterStatus(goalId: String): Boolean?
}
