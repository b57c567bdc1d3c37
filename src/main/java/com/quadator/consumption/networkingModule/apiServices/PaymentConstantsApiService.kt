/*
 * Declares two Retrofit calls. One fetches the user's subscription profile for a goal. The other
 * posts a PendingPlayPurchase to sync Google Play purchases. Both declare a nullable error type,
 * and the sync call does not type its reply.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.playPurchaseSyncModel.PendingPlayPurchase
import com.quadator.consumption.entitiesModule.userPaymentRedirectionModel.UserPaymentsData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentConstantsApiService {
    /**
     * Retrofit leaves out the goal_uid query when goalUid is null.
     */
    @GET("/v2/subscriptions/user/profile/")
    suspend fun fetchPaymentConstant(
        @Query("goal_uid") goalUid: String?
    ): NetworkResponse<UserPaymentsData, ErrorResponse?>


    /**
     * This stops Kotlin from emitting Java wildcards in this method's signature, so Retrofit reads
     * the declared generic types.
     */
    @POST("/api/v1/subscriptions/google_play/purchases/")
    @JvmSuppressWildcards
    suspend fun syncGooglePlayPurchases(
        @Body purchases: PendingPlayPurchase
    ): NetworkResponse<out Any?, ErrorResponse?>
}
