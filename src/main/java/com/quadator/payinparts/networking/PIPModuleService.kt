/*
 * Retrofit suspend endpoints for pay-in-parts status, subscription details, FAQs and payment
 * methods. Each call returns a NetworkResponse that holds either the parsed body or an
 * ErrorResponse.
 */
package com.quadator.payinparts.networking

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.payinparts.data.remote.FAQQAndAData
import com.quadator.payment.api.data.remote.PIPStatusData
import com.quadator.payment.api.data.remote.PIPSubscriptionData
import com.quadator.payment.api.data.remote.PaymentMethodsGroupData
import retrofit2.http.GET
import retrofit2.http.Query

interface PIPModuleService {
    /**
     * Paths that begin with a slash resolve from the host root and replace any path in the base
     * URL. extraData is sent as "1" unless a caller overrides it.
     */
    @GET("/api/v3/subscriptions/part_payment_status/")
    suspend fun fetchPartPaymentStatus(
        @Query("goal_uid") goalUid: String,
        @Query("extra_data") extraData: String = "1"
    ): NetworkResponse<PIPStatusData, ErrorResponse>

    @GET("/api/v1/subscriptions/pay_in_parts_subscription_details/")
    suspend fun fetchPIPSubscriptionData(
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<PIPSubscriptionData, ErrorResponse>

    /**
     * This is a relative path, so it is appended to the base URL's path rather than to the host
     * root.
     */
    @GET("v1/subscriptions/part_payment_faq/")
    suspend fun fetchFAQData(
    ): NetworkResponse<List<FAQQAndAData.FAQData>, ErrorResponse>

    /**
     * Retrofit leaves out the no_of_installments and referral_code query parameters when they are
     * null.
     */
    @GET("v1/payments/methods/all/")
    suspend fun fetchAllPaymentMethods(
        @Query("subscription_uid") subscriptionUid: String,
        @Query("user_subscription_status") subscriptionStatus: Int,
        @Query("fetch_only_part_payment_methods") fetchOnlyPartPaymentMethods: Boolean,
        @Query("no_of_installments") noOfInstallments: Int?,
        @Query("use_credits") useCredits: Boolean,
        @Query("referral_code") referralCode: String?,
    ): NetworkResponse<List<PaymentMethodsGroupData>, ErrorResponse>
}
