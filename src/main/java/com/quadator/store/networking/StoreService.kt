/*
 * Declares the store's Retrofit endpoints as suspend functions. Each returns a NetworkResponse
 * wrapper carrying either the body type or an ErrorResponse. Every call sends a header that
 * enables error reporting. The feed endpoint is POSTed by two overloads, one with a filter body
 * and one without.
 */
package com.quadator.store.networking

import com.quadator.consumption.entitiesModule.StoreMyPurchase.StoreMyPurchaseData
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.store.data.remote.FilterPayloadData
import com.quadator.store.data.remote.FilterRemoteData
import com.quadator.store.data.remote.StoreListingPageResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface StoreService {

    @Headers("bugsnag-api-reporting-enabled: enable")
    @GET("/v1/store/sku/filters")
    suspend fun getStoreFilterData(
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<FilterRemoteData, ErrorResponse>

    /**
     * Same path as the overload below, but this one sends no request body.
     */
    @Headers("bugsnag-api-reporting-enabled: enable")
    @POST("/api/v1/aggregator/store/feed")
    suspend fun getStoreListingPageData(
        @Query("goal_uid") goalUid: String,
        @Query("limit") limit: Int,
        @Query("next") next: Int
    ): NetworkResponse<StoreListingPageResponse, ErrorResponse>

    /**
     * The filter payload is serialised as the request body by the converter configured in the
     * client's Retrofit instance.
     */
    @Headers("bugsnag-api-reporting-enabled: enable")
    @POST("/api/v1/aggregator/store/feed")
    suspend fun getStoreListingPageData(
        @Query("goal_uid") goalUid: String,
        @Query("limit") limit: Int,
        @Query("next") next: Int,
        @Body filterPayloadData: FilterPayloadData
    ): NetworkResponse<StoreListingPageResponse, ErrorResponse>

    /**
     * Here goal_uid is substituted into the URL path rather than sent as a query parameter.
     */
    @Headers("bugsnag-api-reporting-enabled: enable")
    @GET("/api/v1/subscriptions/user/{goal_uid}/store_purchases")
    suspend fun getStoreMyPurchase(@Path("goal_uid") goalUid: String):
            NetworkResponse<List<StoreMyPurchaseData>, ErrorResponse>
}
