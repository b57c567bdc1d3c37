/*
 * Declares the Retrofit endpoints that cancel a cash payment, read a goal's cash payment
 * subscription details and enroll an order. Each is a suspend call that returns a NetworkResponse
 * holding either the typed success body or an ErrorResponse.
 */
package com.quadator.payincash.networking

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponseV2
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.payincash.data.remote.CancelCashPayment
import com.quadator.payincash.data.remote.CashPaymentSubscriptionDetails
import com.quadator.payincash.data.remote.EnrollOrderPost
import com.quadator.payincash.data.remote.EnrollOrderResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CashModuleService {


    @POST("api/v1/payments/isure/cancel/")
    suspend fun cancelCashOrder(
        @Body payment: CancelCashPayment
    ): NetworkResponse<SuccessResponseV2, ErrorResponse>

    /**
     * The goal identifier goes in the goal_uid query parameter of the GET request.
     */
    @GET("api/v1/subscriptions/cash_payment_subscription_details/")
    suspend fun getCashPaymentSubscriptionDetails(@Query("goal_uid") goalUid: String) : NetworkResponse<CashPaymentSubscriptionDetails, ErrorResponse>

    /**
     * subscriptionUid fills the {subscriptionId} path segment, and the order data is sent as the
     * request body.
     */
    @POST("v1/subscriptions/order/{subscriptionId}/")
    suspend fun enrollOrder(@Path("subscriptionId") subscriptionUid: String?,@Body data: EnrollOrderPost) : NetworkResponse<EnrollOrderResponse, ErrorResponse>
}
