/*
 * Declares the Retrofit endpoints the build planner calls: a paged list of recommended educators
 * for a goal, an educator's info and stats, and follow and unfollow by user name. Each call
 * suspends and returns a NetworkResponse that carries either the parsed body or an ErrorResponse.
 */
package com.quadator.planner.buildplanner.network

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.educatorprofile.api.models.EducatorProfileFollowResponse
import com.quadator.educatorprofile.api.models.UserProfileInfoResponse
import com.quadator.educatorprofile.api.models.UserStats
import com.quadator.planner.buildplanner.network.model.BuildPlannerEducatorListResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BuildPlannerService {

    @GET("/api/v1/planner/{goal_uid}/recommended-educators/")
    suspend fun fetchAllEducators(
        @Path("goal_uid") goalUid: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): NetworkResponse<BuildPlannerEducatorListResponse, ErrorResponse>

    @GET("/v1/user/{educator_id}/info/")
    suspend fun fetchEducatorDetails(
        @Path("educator_id") educatorId: String
    ): NetworkResponse<UserProfileInfoResponse, ErrorResponse>

    @GET("/v1/user/{educator_id}/stats/")
    suspend fun fetchEducatorStats(
        @Path("educator_id") educatorId: String
    ): NetworkResponse<UserStats, ErrorResponse>

    /**
     * Retrofit resolves paths without a leading slash against the base URL's path, while paths
     * starting with a slash, as above, replace that path from the host root. isCommunityAssEnabled
     * defaults to true, so callers may omit it.
     */
    @POST("v1/user/{user_name}/follow/")
    suspend fun followEducator(
        @Path("user_name") userName: String,
        @Query("is_community_ass_enabled") isCommunityAssEnabled: Boolean = true
    ): NetworkResponse<EducatorProfileFollowResponse, ErrorResponse>

    @POST("v1/user/{user_name}/unfollow/")
    suspend fun unFollowEducator(
        @Path("user_name") userName: String
    ): NetworkResponse<EducatorProfileFollowResponse, ErrorResponse>
}
