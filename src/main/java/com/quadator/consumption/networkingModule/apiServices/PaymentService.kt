/*
 * Declares the Retrofit endpoints for subscription payment status, offers, plan listings, combo
 * add-ons and referral checks. Each suspend method issues one GET and returns a NetworkResponse
 * holding either the decoded body or an ErrorResponse. Paths that start with a slash resolve from
 * the host root. Paths without one resolve under the base URL's path, so the two groups share a
 * prefix only when the base URL has no path.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.cashStatusModel.CashStatusData
import com.quadator.consumption.entitiesModule.comboDataModel.ComboData
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.offersModel.OffersData
import com.quadator.consumption.entitiesModule.pipStatusModule.PipStatusData
import com.quadator.consumption.entitiesModule.referralData.ReferralData
import com.quadator.consumption.entitiesModule.subscriptionListingData.SubscriptionListingData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentService {
    @GET("/api/v3/subscriptions/part_payment_status/")
    suspend fun fetchPartPaymentStatus(
        @Query("goal_uid") goalUID: String,
        @Query("extra_data") extraData: String
    ): NetworkResponse<PipStatusData, ErrorResponse>

    @GET("/api/v3/subscriptions/cash_payment_status/")
    suspend fun fetchCashPaymentStatus(
        @Query("goal_uid") goalUID: String
    ): NetworkResponse<CashStatusData, ErrorResponse>

    /**
     * Both the list and each of its elements are nullable, so callers must handle a null list as
     * well as null entries.
     */
    @GET("api/v2/subscriptions/offer/list/")
    suspend fun fetchOffersList(
        @Query("goal_uid") goalUID: String
    ): NetworkResponse<List<OffersData?>?, ErrorResponse>

    /**
     * The goal UID fills a path segment here, so Retrofit path-encodes it instead of sending it as
     * a goal_uid query like the other calls.
     */
    @GET("api/v1/subscriptions/{goal_uid}/")
    suspend fun fetchSubscriptionPlans(
        @Path("goal_uid") goalUID: String,
        @Query("user_subscription_status") userSubscriptionStatus: Int
    ): NetworkResponse<SubscriptionListingData, ErrorResponse>

    @GET("api/v1/subscriptions/combo/add_ons/")
    suspend fun fetchCombos(
        @Query("subscription_uid") subscriptionUid: String,
        @Query("user_subscription_status") userSubscriptionStatus: Int,
        @Query("referral") referral: String
    ): NetworkResponse<ComboData, ErrorResponse>

    @GET("api/v3/subscriptions/validate_referral/")
    suspend fun validateReferral(
        @Query("user_subscription_status") userSubscriptionStatus: Int,
        @Query("subscription") subscription: String,
        @Query("referral") referral: String
    ): NetworkResponse<ReferralData, ErrorResponse>
}
