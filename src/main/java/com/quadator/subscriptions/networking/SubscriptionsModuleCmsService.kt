/*
 * Declares CMS endpoints for active price hikes, per-goal subscription features and exit intent
 * policy props, each returning a typed body or ErrorResponse.
 */
package com.quadator.subscriptions.networking

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.subscriptions.data.remote.priceHike.PriceHikeData
import com.quadator.subscriptions.data.remote.subscriptionFeatures.SubscriptionFeaturesData
import org.json.JSONObject
import retrofit2.http.GET
import retrofit2.http.Path

interface SubscriptionsModuleCmsService {

    @GET("/api/active-price-hikes/")
    suspend fun fetchPriceHikeData(): NetworkResponse<out List<PriceHikeData>, ErrorResponse>

    /**
     * The goal uid is spliced into the path, so goal "abc" requests iconic-abc.
     */
    @GET("/api/subscription-features/iconic-{goal_uid}")
    suspend fun fetchSubscriptionFeatures(
        @Path("goal_uid") goalUid: String
    ): NetworkResponse<SubscriptionFeaturesData, ErrorResponse>

    /**
     * Because this is an absolute URL, Retrofit ignores the client's CMS base URL for this call.
     */
    @GET("https://cms.example/api/policies/checkout_exit_intent")
    suspend fun fetchExitIntentProps(): NetworkResponse<out JSONObject, ErrorResponse>

}
