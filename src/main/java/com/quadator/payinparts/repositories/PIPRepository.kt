/*
 * Wraps the pay-in-parts network calls for payment methods, subscription data, part-payment status
 * and FAQ content, returning each NetworkResponse from PIPModuleService without mapping it.
 * fetchAllPaymentMethods normalizes its optional arguments before forwarding them. fetchFAQData
 * routes its service call through the injected RemoteCacheProviderInterface under a fixed key and
 * eviction tag.
 */
package com.quadator.payinparts.repositories

import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.payinparts.data.remote.FAQQAndAData
import com.quadator.payinparts.networking.PIPModuleService
import com.quadator.payment.api.data.remote.PIPStatusData
import com.quadator.payment.api.data.remote.PIPSubscriptionData
import com.quadator.payment.api.data.remote.PaymentMethodsGroupData
import javax.inject.Inject

class PIPRepository @Inject constructor(
    private val pipModuleService: PIPModuleService,
    private val remoteCacheProvider: RemoteCacheProviderInterface,
) {

    /**
     * A null isEndMiCourse is sent as false, and a tagKey of "" is sent as null, so the service
     * never receives an empty tag; marketingPlanId is forwarded unchanged and may stay null.
     */
    suspend fun fetchAllPaymentMethods(
        serviceType: String,
        subscriptionId: Int,
        showLifeTime: Boolean,
        marketingPlanId: Int?,
        isEndMiCourse: Boolean?,
        tagKey: String?
    ): NetworkResponse<List<PaymentMethodsGroupData>, ErrorResponse> = pipModuleService.fetchAllPaymentMethods(
        serviceType,
        subscriptionId,
        showLifeTime,
        marketingPlanId,
        isEndMiCourse ?: false,
        tagKey?.takeIf { !it.isNullOrEmpty() }
    )

    suspend fun fetchPIPSubscriptionData(subscriptionId: String): NetworkResponse<PIPSubscriptionData, ErrorResponse> =
        pipModuleService.fetchPIPSubscriptionData(subscriptionId)

    /**
     * Both single-id lookups forward the id unchanged and return the service response as is.
     */
    suspend fun fetchPartPaymentStatusData(partPaymentId: String): NetworkResponse<PIPStatusData, ErrorResponse> =
        pipModuleService.fetchPartPaymentStatus(partPaymentId)

    // FAQ data is cached for 24 hours
    suspend fun fetchFAQData(): NetworkResponse<List<FAQQAndAData.FAQData>, ErrorResponse> =
        remoteCacheProvider.hitWithCache(
            key = "PIP_FAQ_DATA_KEY",
            duration = System.currentTimeMillis() + 86400000,
            tag = "FAQ_CMS_EVICT_KEY",
            responseType = Types.newParameterizedType(
                MutableList::class.java,
                FAQQAndAData.FAQData::class.java
            )
        ) {
            // The duration argument above is the current epoch time plus 86,400,000 ms, an
            // absolute instant rather than a length, and the type built from MutableList and
            // FAQData tells the cache provider the list element type to use for this call's
            // result.
            pipModuleService.fetchFAQData()
        }
}
