/*
 * Declares Retrofit endpoints for educators: a user's followed list, special-class educators,
 * follow and unfollow, the block educators feed and its filters, level config and stats, and an
 * educator's course list. All paths lack a leading slash, so they append to the base URL's path.
 * Each suspend method yields a NetworkResponse of the parsed body or an ErrorResponse. Paged calls
 * take limit and offset on each request, and a null nullable query value is left out of the URL.
 * fetchBlockEducatorsFeed has two overloads on the same path: one with typed parameters and
 * defaults, and one taking arbitrary query pairs.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.educatorListModel.EducatorListModel
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.LevelStatsResponse
import com.quadator.consumption.entitiesModule.educatorSeeAllModel.EducatorSeeAllResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.preSubscriptionModel.BlockEducatorsFeedFilterResponse
import com.quadator.consumption.entitiesModule.preSubscriptionModel.BlockEducatorsFeedResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import org.json.JSONObject
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The typed fetchBlockEducatorsFeed sends its Boolean defaults as the text false rather than
 * omitting them. It drops version, topic_group_uid and language_id when they are null. The map
 * overload sends exactly the pairs it is given, so the keys must match these query names.
 */
interface EducatorService {
    /**
     * A null offset is omitted from the query, while limit is always sent.
     */
    @GET("v1/user/{username}/follows/")
    suspend fun fetchMyEducators(
        @Path("username") username: String,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int
    ): NetworkResponse<BlockEducatorsFeedResponse, ErrorResponse>

    /**
     * exp is dropped from the query when null, and so is offset.
     */
    @GET("v1/uplus/special_class/educators/")
    suspend fun fetchSpecialClassEducators(
        @Query("goal_uid") goalUid: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int?,
        @Query("exp") exp: String?
    ): NetworkResponse<EducatorListModel, ErrorResponse>

    /**
     * A POST with no body. It sends is_community_ass_enabled=true unless the caller passes another
     * value.
     */
    @POST("v1/user/{username}/follow/")
    suspend fun followUser(
        @Path("username") username: String,
        @Query("is_community_ass_enabled") isCommunityAssEnabled: Boolean = true
    ): NetworkResponse<JSONObject, ErrorResponse>

    /**
     * Mirrors followUser on the unfollow path, with the same default flag.
     */
    @POST("v1/user/{username}/unfollow/")
    suspend fun unFollowUser(
        @Path("username") username: String,
        @Query("is_community_ass_enabled") isCommunityAssEnabled: Boolean = true
    ): NetworkResponse<JSONObject, ErrorResponse>


    //New Block Educator Feed
    @GET("v1/user/browse/educators/block-educators-feed/")
    suspend fun fetchBlockEducatorsFeed(
        @Query("goal_uid") goalUid: String,
        @Query("block_type") blockType: String,
        @Query("topic_group_uid") topicGroupId: String?,
        @Query("language_id") langId: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("version") version: Int? = null,
        @Query("tg_info_required") tgInfoRequired: Boolean = false,
        @Query("filter_custom_educators") filterCustomEducators: Boolean = false,
    ): NetworkResponse<BlockEducatorsFeedResponse, ErrorResponse>

    //New Block Educator Feed, with the query parameters passed as a map
    @GET("v1/user/browse/educators/block-educators-feed/")
    suspend fun fetchBlockEducatorsFeed(
        @QueryMap queryMap: Map<String, String>
    ): NetworkResponse<BlockEducatorsFeedResponse, ErrorResponse>

    //New Block Educator Feed Filter
    @GET("v1/user/browse/educators/block-educators-feed-filters/")
    suspend fun fetchBlockEducatorsFeedFilter(
        @Query("goal_uid") goalUid: String,
        @Query("block_type") blockType: String
    ): NetworkResponse<BlockEducatorsFeedFilterResponse, ErrorResponse>

    //level config
    @GET("v1/users/educator-levels-display-config/")
    suspend fun fetchLevelConfig(
    ): NetworkResponse<List<LevelData>, ErrorResponse>


    //level stats
    @GET("v1/user/browse/educators/levels-stats/")
    suspend fun fetchLevelStats(
        @Query("goal_uid") goalUid: String?
    ): NetworkResponse<LevelStatsResponse, ErrorResponse>

    //Educator see all
    @GET("v1/search_v3/educators/{educator_id}/courses")
    suspend fun getEducatorSeeAllData(
        @Path("educator_id") educatorId: String,
        @Query("filters_applied") filterApplied: String,
        @Query("is_ab_educator_profile_tab_exp") educatorProfileTabExp: Boolean,
        @Query("sorts_applied") sortsApplied: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): NetworkResponse<EducatorSeeAllResponse, ErrorResponse>

}
