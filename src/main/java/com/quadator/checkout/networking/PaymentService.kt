/*
 * Declares the Retrofit endpoints checkout uses for subscription plans, lowest prices, offers,
 * cash and part payment status, payment confirmation, pending-method status, add-ons and referral
 * checks. Each is a suspend call returning NetworkResponse, which carries either the typed body or
 * an ErrorResponse.
 */
package com.quadator.checkout.networking

import com.quadator.checkout.api.data.remote.offersModel.OffersData
import com.quadator.checkout.api.data.remote.paymentThankYou.PaymentThankYouResponse
import com.quadator.checkout.api.data.remote.pendingStatus.PendingMethodData
import com.quadator.checkout.api.data.remote.pipStatusModule.PipStatusData
import com.quadator.checkout.api.data.remote.pricing.SubscriptionLowestPrices
import com.quadator.checkout.data.remote.cashStatusModel.CashStatusData
import com.quadator.checkout.data.remote.comboDataModel.ComboData
import com.quadator.checkout.data.remote.referralData.ReferralData
import com.quadator.checkout.data.remote.subscriptionListingData.SubscriptionListingData
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentService {

    /**
     * This relative path resolves against the base URL. The goal uid is part of the path, while
     * user_subscription_status is sent as an integer query value.
     */
    @GET("api/v1/subscriptions/{goal_uid}/")
    suspend fun fetchSubscriptionPlans(
        @Path("goal_uid") goalUid: String,
        @Query("user_subscription_status") userSubscriptionStatus: Int,
    ): NetworkResponse<SubscriptionListingData, ErrorResponse>

    /**
     * Unlike the other relative paths here, this one has no api prefix, so it resolves to the base
     * URL plus v1.
     */
    @GET("v1/subscriptions/lowest/price/")
    suspend fun fetchSubscriptionsLowestPrice(
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<SubscriptionLowestPrices, ErrorResponse>

    @GET("api/v2/subscriptions/offer/list/")
    suspend fun fetchOffersList(@Query("goal_uid") goalUid: String): NetworkResponse<List<OffersData>, ErrorResponse>

    /**
     * A leading slash makes Retrofit resolve from the host root, discarding any path segment in
     * the base URL. The same holds for the part payment call.
     */
    @GET("/api/v3/subscriptions/cash_payment_status/")
    suspend fun fetchCashPaymentStatus(@Query("goal_uid") goalUid: String): NetworkResponse<CashStatusData, ErrorResponse>

    /**
     * The extra_data query parameter takes webviewSourceGoalUid.
     */
    @GET("/api/v3/subscriptions/part_payment_status/")
    suspend fun fetchPartPaymentStatus(
        @Query("goal_uid") goalUid: String,
        @Query("extra_data") webviewSourceGoalUid: String
    ): NetworkResponse<PipStatusData, ErrorResponse>

    /**
     * The three ids go as query values to confirm_payment, the only path here without a trailing
     * slash.
     */
    @GET("api/v1/user/confirm_payment")
    suspend fun getPaymentThankYouData(
        @Query("content_type_id") contentTypeId: String,
        @Query("object_id") objectId: String,
        @Query("order_id") orderId: String
    ): NetworkResponse<PaymentThankYouResponse, ErrorResponse>

    @GET("api/v1/subscriptions/pending_method/status/")
    suspend fun getPendingMethodStatus(@Query("goal_uid") goalUid: String): NetworkResponse<PendingMethodData, ErrorResponse>

    /**
     * The add-ons that can be bought with a plan. With a referral code the prices include its
     * discount.
     */
    @GET("api/v1/subscriptions/combo/add_ons/")
    suspend fun fetchCombos(
        @Query("subscription_uid") subscriptionUid: String,
        @Query("user_subscription_status") userSubscriptionStatus: Int,
        @Query("referral") referral: String?
    ): NetworkResponse<ComboData, ErrorResponse>

    /**
     * Checks a referral code against a plan; the answer holds the plan's price with the code.
     */
    @GET("api/v3/subscriptions/validate_referral/")
    suspend fun validateReferral(
        @Query("user_subscription_status") userSubscriptionStatus: Int,
        @Query("subscription") subscription: String,
        @Query("referral") referral: String
    ): NetworkResponse<ReferralData, ErrorResponse>
}
