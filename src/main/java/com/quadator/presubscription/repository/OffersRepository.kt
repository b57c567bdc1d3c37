/*
 * Fetches offers for a subscription type directly from the checkout API, and the offers FAQ from
 * the CMS service through a remote cache provider. The FAQ call hands the cache a key, an evict
 * tag, an absolute expiry time and the request to run.
 */
package com.quadator.presubscription.repository

import com.quadator.checkout.api.CheckoutApi
import com.quadator.checkout.api.data.remote.offersModel.OffersData
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqData
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import javax.inject.Inject

class OffersRepository @Inject constructor(
    private val paymentsApi: CheckoutApi,
    private val cmsService: CmsService,
    private val remoteCacheProvider: RemoteCacheProviderInterface
) {

    suspend fun fetchOffersList(subscriptionTypeUid: String): List<OffersData> =
        paymentsApi.fetchOffersList(subscriptionTypeUid)

    suspend fun fetchOffersFaq(): NetworkResponse<FaqData, ErrorResponse> {
        // The duration is an absolute timestamp of now plus 3,600,000 ms, so a call at 1,000,000
        // ms passes 3,601,000.
        return remoteCacheProvider.hitWithCache(
            key = OFFERS_FAQ_KEY,
            duration = System.currentTimeMillis() + OFFERS_EXPIRE_TIME,
            tag = FAQ_CMS_EVICT_KEY,
            responseClass = FaqData::class.java,
            request = cmsService::fetchOffersFaq
        )
    }

    private enum class OfferRepositoryConstants {
        OFFERS_FAQ_KEY,
    }

    private companion object {
        /**
         * 1000 ms × 60 × 60 = 3,600,000 ms, which is one hour.
         */
        const val OFFERS_EXPIRE_TIME = 1000 * 60 * 60
        const val FAQ_CMS_EVICT_KEY = "FAQ_CMS_EVICT_KEY"
        /**
         * This resolves to the enum constant's name, the string "OFFERS_FAQ_KEY".
         */
        val OFFERS_FAQ_KEY = OfferRepositoryConstants.OFFERS_FAQ_KEY.name
    }
}
