/*
 * Declares one Retrofit call that fetches the daily practice session details for a quiz and goal.
 * The reply and the error may both be null.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.practicemodel.DppPracticeResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface PracticeService {
    /**
     * Retrofit drops uid or goal_uid from the query when that value is null.
     */
    @GET("v2/quizzes/practice_session/class_quiz")
    suspend fun fetchDppPracticeDetails(
        @Query("uid") uid: String?,
        @Query("goal_uid") goalUid: String?
    ): NetworkResponse<DppPracticeResponse?, ErrorResponse?>
}
