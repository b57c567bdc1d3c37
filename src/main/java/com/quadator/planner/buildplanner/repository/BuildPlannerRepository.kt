/*
 * Thin data layer for the build planner, where each suspend function forwards to EducatorService
 * or BuildPlannerService. It returns that service's NetworkResponse untouched, so the caller
 * handles both success and ErrorResponse. Only the paging defaults and the fixed block type are
 * chosen here.
 */
package com.quadator.planner.buildplanner.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.preSubscriptionModel.BlockEducatorsFeedResponse
import com.quadator.consumption.networkingModule.apiServices.EducatorService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.educatorprofile.api.models.EducatorProfileFollowResponse
import com.quadator.educatorprofile.api.models.UserProfileInfoResponse
import com.quadator.educatorprofile.api.models.UserStats
import com.quadator.planner.buildplanner.network.BuildPlannerService
import com.quadator.planner.buildplanner.network.model.BuildPlannerEducatorListResponse

class BuildPlannerRepository(
  private val educatorService: EducatorService,
  private val buildPlannerService: BuildPlannerService,
) {
  suspend fun fetchBlockEducatorsFeed(
    urlPath: String,
    offset: Int = 0,
    limit: Int = 12
  ): NetworkResponse<BlockEducatorsFeedResponse, ErrorResponse> {
    // This is a positional call: the fixed type "goal" goes second, and offset and limit go fifth
    // and sixth. With the defaults it sends offset 0 and limit 12.
    return educatorService.fetchBlockEducatorsFeed(
        urlPath,
        GOAL_TOP_EDUCATORS_BLOCK_TYPE,
        null,
        null,
        offset,
        limit,
        null,
        true,
        true,
    )
  }

  /**
   * With no paging arguments this sends offset 0 and limit ALL_EDUCATORS_API_DEFAULT_LIMIT, which
   * is 10.
   */
  suspend fun fetchAllEducators(
    goalUid: String,
    offset: Int = 0,
    limit: Int = ALL_EDUCATORS_API_DEFAULT_LIMIT
  ): NetworkResponse<BuildPlannerEducatorListResponse, ErrorResponse> {
    return buildPlannerService.fetchAllEducators(goalUid, offset, limit)
  }

  /**
   * Follow and unfollow both pass the educator uid through unchanged and return
   * EducatorProfileFollowResponse.
   */
  suspend fun followEducator(educatorUid: String): NetworkResponse<EducatorProfileFollowResponse, ErrorResponse> {
    return buildPlannerService.followEducator(educatorUid)
  }

  suspend fun unFollowEducator(educatorUid: String): NetworkResponse<EducatorProfileFollowResponse, ErrorResponse> {
    return buildPlannerService.unFollowEducator(educatorUid)
  }

  suspend fun fetchEducatorDetails(uid: String): NetworkResponse<UserProfileInfoResponse, ErrorResponse> {
    return buildPlannerService.fetchEducatorDetails(uid)
  }

  suspend fun fetchEducatorStats(uid: String): NetworkResponse<UserStats, ErrorResponse> {
    return buildPlannerService.fetchEducatorStats(uid)
  }

  companion object {
    /**
     * Public, so code outside the repository can use the same page size of 10.
     */
    const val ALL_EDUCATORS_API_DEFAULT_LIMIT = 10
    private const val GOAL_TOP_EDUCATORS_BLOCK_TYPE = "goal"
  }
}
