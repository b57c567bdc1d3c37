/*
 * Passes scholarship and test-series requests straight to the injected TestSeriesService. Each
 * suspend function hands its arguments on unchanged and returns the service's NetworkResponse,
 * typed with the success body and ErrorResponse. It keeps no state or cache, and callers must
 * invoke it from a coroutine.
 */
package com.quadator.unacademyhome.scholarship

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.preSubscriptionModel.LeaderBoardBSModels
import com.quadator.consumption.entitiesModule.preSubscriptionModel.PostPreferenceResponse
import com.quadator.consumption.entitiesModule.preSubscriptionModel.PreferenceModels
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result
import com.quadator.consumption.networkingModule.apiServices.TestSeriesService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

class TestSeriesRepo(private val testSeriesService: TestSeriesService) {
    suspend fun getGoalPreferences(goalUid: String): NetworkResponse<PreferenceModels, ErrorResponse> =
        testSeriesService.getGoalPreferences(goalUid)
    suspend fun postGoalPreferences(goalUid: String, postParams: MutableMap<String, Any>): NetworkResponse<PostPreferenceResponse, ErrorResponse> =
        testSeriesService.postGoalPreference(goalUid,postParams)
    /**
     * A null classPreferenceItem and any page value are passed on as given.
     */
    suspend fun getScholarshipUsers(goalUid: String, page: Int, rulesUid: String, classPreferenceItem: String?): NetworkResponse<LeaderBoardBSModels, ErrorResponse> =
        testSeriesService.getScholarshipUser(goalUid, page, rulesUid, classPreferenceItem)
    /**
     * A null attemptId is forwarded without a check.
     */
    suspend fun fetchDailyScholarshipTestDetails(attemptId: String?): NetworkResponse<Result, ErrorResponse> =
        testSeriesService.fetchDailyScholarshipTestDetails(attemptId)
}
