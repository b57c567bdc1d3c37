/*
 * Declares the authenticated Retrofit endpoints for subscriptions: combo add-ons, plans, checkout
 * redirection, suggested coupons, lowest prices, referral validation and exit intent feedback.
 * Each suspend call returns a NetworkResponse holding either the typed body or an ErrorResponse.
 * Default parameter values set the version, iconic and upgrade query flags unless a caller
 * overrides them.
 */
package com.quadator.subscriptions.networking

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponseV2
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.subscriptions.data.remote.comboData.ComboData
import com.quadator.subscriptions.data.remote.exitIntent.ExitIntentData
import com.quadator.subscriptions.data.remote.lowestPrice.GoalLowestPrices
import com.quadator.subscriptions.data.remote.subscriptions.CheckoutRedirection
import com.quadator.subscriptions.data.remote.subscriptions.ReferralData
import com.quadator.subscriptions.data.remote.subscriptions.SubscriptionsData
import com.quadator.subscriptions.data.remote.suggestedCouponCodes.SuggestedCouponCodesResponseData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SubscriptionsModuleService {

    /**
     * Retrofit drops a null referral, so that call sends only subscription_uid.
     */
    @GET("api/v1/subscriptions/bundle_add_ons/details")
    suspend fun fetchBundleAddOns(
        @Query(value = "subscription_uid") subscriptionUid: String,
        @Query(value = "referral") referralCode: String?
    ): NetworkResponse<ComboData, ErrorResponse>

    /**
     * With only goalUid given, the query becomes goal=<uid>&v=3&iconic=true&upgrade=true.
     */
    @GET("v3/subscriptions/")
    suspend fun fetchSubscriptions(
        @Query(value = "goal") goalUid: String,
        @Query(value = "v") v: Int = 3,
        @Query(value = "iconic") iconicFlag: Boolean = true,
        @Query(value = "upgrade") isUpgrade: Boolean = true,
    ): NetworkResponse<SubscriptionsData, ErrorResponse>

    @GET("api/v1/subscriptions/checkout-redirection/")
    suspend fun getCheckoutRedirectionData(): NetworkResponse<CheckoutRedirection, ErrorResponse>

    /**
     * The leading slash resolves this path from the host root, dropping any path segment in the
     * base URL; the paths without it keep that segment.
     */
    @GET("/api/v1/subscriptions/suggest_referral_codes")
    suspend fun getCouponsCode(
        @Query(value = "subscription_uid") subscriptionUid: String,
        @Query(value = "is_extend") isExtend: Boolean,
        @Query(value = "is_upgrade") isUpgrade: Boolean
    ): NetworkResponse<out List<SuggestedCouponCodesResponseData>, ErrorResponse>

    /**
     * iconic_flag defaults to true, so the call can be made with only goal_uid.
     */
    @GET("v1/subscriptions/lowest/price/")
    suspend fun fetchSubscriptionsLowestPrice(
        @Query(value = "goal_uid") goalUid: String,
        @Query(value = "iconic_flag") iconicFlag: Boolean = true
    ): NetworkResponse<GoalLowestPrices, ErrorResponse>

    /**
     * Callers must pass isIconic, while upgrade=true, v=3 and scheme=2 are sent by default.
     */
    @GET("v2/subscriptions/validate_referral_all_subscriptions")
    suspend fun validateReferralAll(
        @Query(value = "referral") referralCode: String,
        @Query(value = "goal") goalUid: String,
        @Query(value = "iconic") isIconic: Boolean,
        @Query(value = "upgrade") isUpgrade: Boolean = true,
        @Query(value = "v") v: Int = 3,
        @Query(value = "scheme") scheme: Int = 2,
    ): NetworkResponse<out List<ReferralData>, ErrorResponse>

    /**
     * The ExitIntentData object is serialized into the POST body by the client's converter.
     */
    @POST("api/v1/subscriptions/feedback/exit_intent/")
    suspend fun submitExitIntentUserResponse(
        @Body exitIntentData: ExitIntentData
    ): NetworkResponse<SuccessResponseV2, ErrorResponse>
}
