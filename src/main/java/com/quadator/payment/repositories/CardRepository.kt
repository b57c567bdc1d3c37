/*
 * Wraps payment service calls for order enrollment and card lookups, switching each onto the IO
 * dispatcher so callers can invoke them from any coroutine context. The enrollment and card-detail
 * methods forward their arguments unchanged and return whatever the service returns. The
 * brand-to-banks mapping is the exception: it goes through the remote cache provider, with the CMS
 * fetch supplied as a lambda.
 */
package com.quadator.payment.repositories

import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.payment.data.remote.card.DortarixCardDetailsResponse
import com.quadator.payment.data.remote.enrollOrder.EnrollOrderPost
import com.quadator.payment.data.remote.enrollOrder.EnrollOrderResponse
import com.quadator.payment.networking.PaymentModuleService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CardRepository(
    private val paymentModuleService: PaymentModuleService,
    private val cmsService: CmsService,
    private val remoteCacheProvider: RemoteCacheProviderInterface
    ) {

    suspend fun enrollOrder(
        subscriptionUid: String,
        postData: EnrollOrderPost
    ) = withContext(Dispatchers.IO) {
        paymentModuleService.enrollOrder(subscriptionUid, postData)
    }

    /**
     * The nullable paymentUid is passed straight through, so a null here reaches the service as
     * null.
     */
    suspend fun enrollOrderForPIP(subscriptionUid: String,
                                  postData: EnrollOrderPost,
                                  paymentUid: String?
    ) = withContext(Dispatchers.IO) {
        paymentModuleService.enrollOrderForPIP(subscriptionUid, postData, paymentUid)
    }

    suspend fun getCardDetails(
        cardNumber: String
    ) = withContext(Dispatchers.IO) {
        paymentModuleService.getCardDetails(cardNumber)
    }

    suspend fun getCardDetailsWithDtop(
        cardNumber: String
    )= withContext(Dispatchers.IO) {
        paymentModuleService.getCardDetailsWithDtop(cardNumber)
    }

    suspend fun fetchCardBrandToBanksMapping(): NetworkResponse<Map<String,List<String>>, ErrorResponse> =
        withContext(Dispatchers.IO) {
            // cached for one hour
            val cacheResetTime = System.currentTimeMillis() + 3600000
            // This builds a Map<String, List> type for Moshi, leaving the list element type
            // unspecified, while the declared result is Map<String, List<String>>.
            val listType = Types.newParameterizedType(MutableMap::class.java, String::class.java, List::class.java)
            // The expiry is computed at call time, so a call at time T passes T + 3,600,000 ms.
            // The CMS request is passed as a lambda rather than called here, so whether it runs is
            // left to hitWithCache.
            return@withContext remoteCacheProvider.hitWithCache(
                "CARD_BRAND_TO_BANK_KEY",
                cacheResetTime,
                "EMI_FLOW_CMS_EVICT_KEY",
                responseType = listType
            ) {
                cmsService.fetchCardBrandToBanksMapping()
            }
        }
}
