/*
 * Loads three pieces of subscription-selection data (a goal's lowest prices, the price-hike list
 * and a goal's subscription features), each on the IO dispatcher through
 * remoteCacheProvider.hitWithCache. Every call computes an absolute expiry, chooses a key and
 * passes the shared group string "SUBSCRIPTIONS_FLOW_EVICT_KEY". Each call also passes a lambda
 * holding the actual service request. Lowest prices come from the subscriptions service, while the
 * other two come from the CMS service.
 */
package com.quadator.subscriptions.repositories

import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.constants.getLowestPriceKey
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.subscriptions.data.remote.lowestPrice.GoalLowestPrices
import com.quadator.subscriptions.data.remote.priceHike.PriceHikeData
import com.quadator.subscriptions.data.remote.subscriptionFeatures.SubscriptionFeaturesData
import com.quadator.subscriptions.networking.SubscriptionsModuleCmsService
import com.quadator.subscriptions.networking.SubscriptionsModuleService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubscriptionTypeSelectionRepository(
    private val subscriptionsModuleCmsService: SubscriptionsModuleCmsService,
    private val remoteCacheProvider: RemoteCacheProviderInterface,
    private val subscriptionsModuleService: SubscriptionsModuleService
) {
    /**
     * STABLE is 1000 × 60 × 60 = 3,600,000 ms, added to currentTimeMillis so each expiry is an
     * epoch-millisecond timestamp rather than a duration.
     */
    companion object {
        // Cached responses stay valid for one hour
        private const val STABLE = 1000 * 60 * 60
    }

    suspend fun fetchLowestPrice(
        goalUid: String
    ): NetworkResponse<GoalLowestPrices, ErrorResponse> = withContext(Dispatchers.IO) {

        // The key is derived from goalUid, so each goal's lowest prices get their own entry.
        val key = getLowestPriceKey(goalUid)
        val expiry = System.currentTimeMillis() + STABLE

        return@withContext remoteCacheProvider.hitWithCache(
            key,
            expiry,
            "SUBSCRIPTIONS_FLOW_EVICT_KEY",
            responseClass = GoalLowestPrices::class.java
        ) {
            subscriptionsModuleService.fetchSubscriptionsLowestPrice(goalUid)
        }
    }

    suspend fun fetchPriceHikeData(): NetworkResponse<List<PriceHikeData>, ErrorResponse> = withContext(Dispatchers.IO) {
        val expiry = System.currentTimeMillis() + STABLE
        // A class literal cannot describe the generic List<PriceHikeData>, so a Moshi
        // parameterized Type is built and passed as responseType instead of responseClass.
        val type = Types.newParameterizedType(List::class.java, PriceHikeData::class.java)
        // The key is fixed here, so one price-hike entry is shared by all goals.
        return@withContext remoteCacheProvider.hitWithCache("PRICE_HIKE_CMS_EVICT_KEY",
            expiry,
            "SUBSCRIPTIONS_FLOW_EVICT_KEY",
            responseType = type) {
            subscriptionsModuleCmsService.fetchPriceHikeData()
        }
    }

    suspend fun fetchSubscriptionFeatures(goalUid: String): NetworkResponse<SubscriptionFeaturesData, ErrorResponse> =
        withContext(Dispatchers.IO) {
            val expiry = System.currentTimeMillis() + STABLE
            // The key embeds goalUid, so goal "g1" yields "SUBSCRIPTION_FEATURES_EVICT_KEY_g1".
            return@withContext remoteCacheProvider.hitWithCache(
                "SUBSCRIPTION_FEATURES_EVICT_KEY_$goalUid",
                expiry,
                "SUBSCRIPTIONS_FLOW_EVICT_KEY",
                responseClass = SubscriptionFeaturesData::class.java
            ) {
                subscriptionsModuleCmsService.fetchSubscriptionFeatures(goalUid)
            }
        }

}
