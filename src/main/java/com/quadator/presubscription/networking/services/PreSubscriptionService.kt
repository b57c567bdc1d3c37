/*
 * Declares the pre-subscription screen's endpoints as suspend Retrofit calls, each returning a
 * NetworkResponse that pairs its success body with ErrorResponse.
 */
package com.quadator.presubscription.networking.services

import com.quadator.consumption.entitiesModule.bannerData.BannerData
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.preSubscriptionModel.OpenHouseLiveCount
import com.quadator.consumption.entitiesModule.preSubscriptionModel.PreSubscriptionData
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.presubscription.api.data.CheckoutRedirection
import retrofit2.http.GET
import retrofit2.http.Query

interface PreSubscriptionService {

    /**
     * This path has no leading slash, so it is appended to the base URL's own path.
     */
    @GET("api/v1/subscriptions/checkout-redirection/")
    suspend fun getCheckoutRedirectionData(): NetworkResponse<CheckoutRedirection, ErrorResponse>

    /**
     * The leading slash makes this path start at the host root and drops any path in the base URL;
     * the three experiment flags are sent as true or false.
     */
    @GET("/v1/uplus/subscription/feed/pre_subscription/")
    suspend fun fetchPreSubscriptionFeed(
        @Query("goal_uid") goalUid: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("is_ab_daily_scholarship_test_exp") is_ab_daily_scholarship_test_exp: Boolean,
        @Query("is_ab_syllabus_exp") is_ab_syllabus_exp: Boolean,
        @Query("is_sc_carousel_recomm_exp") is_sc_carousel_recomm_exp: Boolean
    ): NetworkResponse<PreSubscriptionData, ErrorResponse>

    /**
     * When goalUid is null, Retrofit leaves the goal_uid parameter out of the request.
     */
    @GET("/v1/uplus/daily_scholarship_test_details/")
    suspend fun fetchDailyScholarshipTestDetails(
        @Query("goal_uid") goalUid: String?,
    ): NetworkResponse<Result, ErrorResponse>

    /**
     * uids goes out as a single query value, so any joining of several ids must happen before the
     * call.
     */
    @GET("/api/v1/open_house/actions/get_sessions_live_count/")
    suspend fun fetchOpenHouseLiveCount(
        @Query("uids") uids: String,
    ): NetworkResponse<MutableList<OpenHouseLiveCount>, ErrorResponse>

    /**
     * The banner uid is the only input, and this relative path resolves under the base URL's path
     * like the checkout call.
     */
    @GET("v1/uplus/generic-banner/banner_details/")
    suspend fun fetchBannerData(
        @Query("banner_uid") bannerUid: String
    ): NetworkResponse<BannerData, ErrorResponse>
}
