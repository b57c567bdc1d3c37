/*
 * Declares the Retrofit endpoints for the payment flow: listing payment methods and coupons,
 * pricing a purchase, creating orders, checking card and VPA input, and reading payment status.
 * Every method is a suspend function whose result is a NetworkResponse typed with the success body
 * and ErrorResponse. Paths starting with a slash resolve from the host root of the base URL. Paths
 * without one append to the base URL's path. Full URLs bypass the base URL entirely.
 */
package com.quadator.payment.networking

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.payment.api.data.remote.PaymentMethodsGroupData
import com.quadator.payment.api.data.remote.purchase.PurchaseData
import com.quadator.payment.data.remote.card.DortarixCardDetailsResponse
import com.quadator.payment.data.remote.coupons.CouponsResponseData
import com.quadator.payment.data.remote.emi.DcEmiEligibility
import com.quadator.payment.data.remote.enrollOrder.EnrollOrderPost
import com.quadator.payment.data.remote.enrollOrder.EnrollOrderResponse
import com.quadator.payment.data.remote.externalApp.ExternalAppActivation
import com.quadator.payment.data.remote.paymentStatus.PaymentStatus
import com.quadator.payment.data.remote.pendingMethod.PendingMethodData
import com.quadator.payment.data.remote.postPayment.SendAppLink
import com.quadator.payment.data.remote.purchase.PurchaseSubscriptionPostData
import com.quadator.payment.data.remote.purchaseDetails.PurchaseDetails
import com.quadator.payment.data.remote.vpa.VerifyVpaPost
import com.quadator.payment.data.remote.vpa.VerifyVpaResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface PaymentModuleService {
    /**
     * Boolean and Int query values are sent as their text form, and a null referralCode drops that
     * query parameter from the URL.
     */
    @GET("v1/payments/methods/all/")
    suspend fun fetchAllPaymentMethods(
        @Query("use_credits") useCredit: Boolean,
        @Query("referral_code") referralCode: String?,
        @Query("subscription_uid") subscriptionUid: String,
        @Query("user_subscription_status") userSubscriptionStatus:Int
    ): NetworkResponse<List<PaymentMethodsGroupData>?, ErrorResponse>

    /**
     * The gateway string becomes a path segment, so "gw" gives /v1/payments/gw/payment_status/,
     * and a null purchaseToken is left out of the query.
     */
    @GET("/v1/payments/{paymentGateway}/payment_status/")
    suspend fun fetchPaymentStatus(
        @Path("paymentGateway") gateway: String,
        @Query("order_id") orderId: String,
        @Query("purchase_token") purchaseToken: String?
    ): NetworkResponse<PaymentStatus, ErrorResponse>

    /**
     * The full URL in the annotation replaces the client's base URL, and the card number fills the
     * path segment after Retrofit percent-encodes it.
     */
    @GET("https://api.dortarix.in/cardbins/{cardNumber}?merchant_id=MERCHANT_ID_PLACEHOLDER")
    suspend fun getCardDetails(@Path("cardNumber") cardNumber: String): NetworkResponse<DortarixCardDetailsResponse, ErrorResponse>

    /**
     * This is the same lookup as getCardDetails, with one more fixed query option set to true.
     */
    @GET("https://api.dortarix.in/cardbins/{cardNumber}?merchant_id=MERCHANT_ID_PLACEHOLDER&options.check_direct_otp_support=true")
    suspend fun getCardDetailsWithDtop(@Path("cardNumber") cardNumber: String): NetworkResponse<DortarixCardDetailsResponse, ErrorResponse>

    @GET("/api/v1/subscriptions/suggest_referral_codes")
    suspend fun getCouponsCode(
        @Query("subscription_uid") subscriptionUid: String,
        @Query("is_extend") isExtend: Boolean,
        @Query("is_upgrade") isUpgrade: Boolean
    ): NetworkResponse<List<CouponsResponseData>?, ErrorResponse>

    @POST("v1/payments/dortarix/verify_vpa/")
    suspend fun verifyVpa(@Body body: VerifyVpaPost): NetworkResponse<VerifyVpaResponse, ErrorResponse>

    @POST("/v1/subscriptions/purchase/")
    suspend fun purchaseSubscription(@Body data: PurchaseSubscriptionPostData): NetworkResponse<PurchaseData, ErrorResponse>

    @GET("api/v3/subscriptions/purchase_details/")
    suspend fun fetchPurchaseDetails(@Query("subscription_uid") subscriptionUid: String,
                                     @Query("referral_code") referralCode: String?): NetworkResponse<PurchaseDetails, ErrorResponse>

    /**
     * The two static headers are attached to every call of this method, and amount is passed as a
     * string, so callers must format it before the call.
     */
    @GET("/api/v1/payments/dc_emi/eligibility/")
    @Headers("Enable-Cache-Header: enable", "Cache-Time: 20")
    suspend fun getDcEmiEligibility(
        @Query("phone") phone: String,
        @Query("bank") bank: String,
        @Query("amount") amount: String
    ): NetworkResponse<List<DcEmiEligibility>?, ErrorResponse>

    @POST("v1/subscriptions/order/{subscriptionId}/")
    suspend fun enrollOrder(
        @Path("subscriptionId") subscriptionId: String?,
        @Body enrollOrderData: EnrollOrderPost
    ): NetworkResponse<EnrollOrderResponse, ErrorResponse>

    /**
     * @param goalUid : Used to fetch the status of Pending method
     * */
    @GET("api/v1/subscriptions/pending_method/status/")
    suspend fun getPendingMethodStatus(@Query("goal_uid") goalUid: String): NetworkResponse<PendingMethodData, ErrorResponse>

    @POST("/api/v1/parent/send_app_link/")
    suspend fun sendAppLink(
        @Body sendAppLinkData: SendAppLink
    ): NetworkResponse<Any?, ErrorResponse>

    /**
     * The cartUid argument fills the {paymentUid} segment, and as in enrollOrder, both path values
     * must be non-null when the method is called.
     */
    @POST("v1/subscriptions/order/{subscriptionId}/{paymentUid}")
    suspend fun enrollOrderForPIP(@Path("subscriptionId") subscriptionId: String?, @Body orderData: EnrollOrderPost,
                          @Path("paymentUid") cartUid: String?): NetworkResponse<EnrollOrderResponse, ErrorResponse>

    @POST
    suspend fun activateExternalSubscription(@Url url: String): NetworkResponse<ExternalAppActivation, ErrorResponse>
}
