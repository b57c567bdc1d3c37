/*
 * Declares three Retrofit GET endpoints under /sheldon/v1/planner, each keyed by a goal id and an
 * epoch time sent as the epoch query parameter. Each call is independent and returns a
 * NetworkResponse with ErrorResponse as the error type; the enrollments call returns a bare list
 * as its body.
 */
package com.quadator.planner.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.planner.data.remote.plannerModel.PlannerApiItemModelV2
import com.quadator.planner.data.remote.plannerModel.PlannerApiModelV2
import com.quadator.planner.data.remote.plannerModel.SummaryClassModel
import retrofit2.http.GET
import retrofit2.http.Query

interface PlannerServiceV2 {

    @GET("/sheldon/v1/planner/user/info")
    suspend fun getProgrammeInfo(
        @Query("goal_uid") goalUID: String,
        @Query("epoch") epochTime: Long
    ):
        NetworkResponse<PlannerApiModelV2, ErrorResponse>

    @GET("/sheldon/v1/planner/summary-status")
    suspend fun getClassSummaryInfo(
        @Query("goal_uid") goalUID: String,
        @Query("epoch") epochTime: Long
    ):
        NetworkResponse<SummaryClassModel, ErrorResponse>

    @GET("/sheldon/v1/planner/programme-info")
    suspend fun getProgrammeEnrollmentsData(
        @Query("goal_uid") goalUID: String,
        @Query("epoch") epochTime: Long
    ):
        NetworkResponse<List<PlannerApiItemModelV2>, ErrorResponse>
}
