/*
 * Declares the two suspend Retrofit calls for AI doubts: fetching the AI doubt home for a goal and
 * posting a doubt to get a solution.
 */
package com.quadator.askadoubt.repository

import com.quadator.askadoubt.model.aIDoubts.AIDoubtSubmit
import com.quadator.askadoubt.model.aIDoubts.AIDoubtSubmitResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AIDoubtsService {

    @GET("v2/doubts/learner/ai/home/")
    suspend fun getAIDoubtHome(
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<AIDoubtSubmitResponse, AIDoubtSubmitResponse>

    /**
     * Like the home call, this gives AIDoubtSubmitResponse as both NetworkResponse type arguments,
     * so either outcome parses into that model.
     */
    @POST("v2/doubts/learner/ai/solution/")
    suspend fun submitAIDoubt(
        @Body aiDoubtSubmit: AIDoubtSubmit
    ): NetworkResponse<AIDoubtSubmitResponse, AIDoubtSubmitResponse>

}
