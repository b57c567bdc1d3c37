/*
 * Declares the Retrofit endpoints for search: result queries and their see-all forms,
 * educator-profile variants scoped by an educator uid, recent-search home lists, search logging,
 * and the goal's search home feed. Each call is a suspend function returning a NetworkResponse,
 * which holds either the parsed body or an ErrorResponse. The see-all methods fix see_all in the
 * path string, and Retrofit appends the @Query parameters after it.
 */
package com.quadator.search.api

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.search.data.SearchHomeFeedData
import com.quadator.search.data.SearchQueryPageResult
import com.quadator.search.data.UpdateRecentSearchPayload

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SearchService {

    /**
     * Uses the same path as the plain search, with see_all set and a type parameter that narrows
     * the results.
     */
    @GET("plus_search/search?see_all=true")
    suspend fun getAllSearchResults(
        @Query("q") q: String,
        @Query("goal_uid") goal_uid: String,
        @Query("type") type: String,
        @Query("version") version: Int,
        @Query("include_special_classes") include_special_classes: Boolean
    ): NetworkResponse<SearchQueryPageResult, ErrorResponse>

    /**
     * Platform defaults to app, so callers may leave it out.
     */
    @GET("plus_search/search")
    suspend fun getSearchQueryResults(
        @Query("q") q: String,
        @Query("goal_uid") goal_uid: String,
        @Query("version") version: Int,
        @Query("include_special_classes") include_special_classes: Boolean,
        @Query("platform") platform: String = "app",
    ): NetworkResponse<SearchQueryPageResult, ErrorResponse>

    /**
     * Retrofit leaves a query parameter out of the URL when its value is null, so a null A/B value
     * is never sent.
     */
    @GET("plus_search/educator_profile/search")
    suspend fun getEducatorSearchQueryResults(
        @Query("q") q: String,
        @Query("goal_uid") goal_uid: String,
        @Query("version") version: Int,
        @Query("platform") platform: String = "app",
        @Query("educator_uid") educator_uid: String,
        @Query("free_classes_in_educator_search_ab") free_classes_in_educator_search_ab: String?
    ): NetworkResponse<SearchQueryPageResult, ErrorResponse>

    @GET("plus_search/educator_profile/search?see_all=true")
    suspend fun getAllEducatorSearchResults(
        @Query("q") q: String,
        @Query("goal_uid") goal_uid: String,
        @Query("type") type: String,
        @Query("version") version: Int,
        @Query("educator_uid") educator_uid: String
    ): NetworkResponse<SearchQueryPageResult, ErrorResponse>

    @GET("plus_search/home")
    suspend fun getRecentSearchResults(
        @Query("goal_uid") goal_uid: String,
        @Query("version") version: Int
    ): NetworkResponse<SearchQueryPageResult, ErrorResponse>

    @GET("plus_search/educator_profile/home")
    suspend fun getEducatorRecentSearchResults(
        @Query("goal_uid") goal_uid: String,
        @Query("version") version: Int,
        @Query("educator_uid") educator_uid: String
    ): NetworkResponse<SearchQueryPageResult, ErrorResponse>

    /**
     * Matches getAllSearchResults except that include_special_classes is never sent.
     */
    @GET("plus_search/search?see_all=true")
    suspend fun getAllSearchResultsExternal(
        @Query("q") q: String,
        @Query("goal_uid") goal_uid: String,
        @Query("type") type: String,
        @Query("version") version: Int,
    ): NetworkResponse<SearchQueryPageResult, ErrorResponse>

    @POST("plus_search/searchlogs")
    suspend fun updateRecentSearch(
        @Body updateRecentSearchPayload: UpdateRecentSearchPayload
    ): NetworkResponse<Any, ErrorResponse>

    /**
     * The payload goes in the request body, while the educator uid is sent as a query parameter.
     */
    @POST("plus_search/educator_profile/searchlogs")
    suspend fun updateEducatorRecentSearch(
        @Body updateRecentSearchPayload: UpdateRecentSearchPayload,
        @Query("educator_uid") educator_uid: String
    ): NetworkResponse<Any, ErrorResponse>

    /**
     * The goal uid is placed into the path here, and a null exp or variant is left out of the
     * query.
     */
    @GET("api/v1/uplus/{goal_uid}/search_feed/")
    suspend fun getSearchHomeFeed(
        @Path("goal_uid") goal_uid: String,
        @Query("exp") exp: String?,
        @Query("variant") variant: String?,
        @Query("limit") limit: Int
    ) : NetworkResponse<SearchHomeFeedData,ErrorResponse>
}
