/*
 * Fetches subscription value-proposition data for a goal on the IO dispatcher: lowest prices,
 * FAQs, checkout redirection, achievement stories, topology node, plus offerings and TTU content.
 * Every method except getCheckoutRedirectionData goes through remoteCacheProvider.hitWithCache.
 * Each passes a key built from its argument, an absolute expiry timestamp, an eviction tag, the
 * response class and a lambda that makes the matching service call. fetchLowestPrice returns the
 * whole NetworkResponse, while the other methods turn any non-Success result into null. The class
 * keeps no state beyond its injected collaborators, so its methods can be called in any order.
 */
package com.quadator.subscriptions.repositories

import com.quadator.consumption.entitiesModule.PlusOfferings.PlusOfferings
import com.quadator.consumption.entitiesModule.achievementStories.AchievementStories
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqData
import com.quadator.consumption.entitiesModule.ttuStatusModel.TTUResponse
import com.quadator.consumption.entitiesModule.userModel.TopologyNode
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.apiServices.TopologyService
import com.quadator.consumption.networkingModule.constants.getAchievementStoriesCacheKey
import com.quadator.consumption.networkingModule.constants.getCmsTtuKey
import com.quadator.consumption.networkingModule.constants.getLowestPriceKey
import com.quadator.consumption.networkingModule.constants.getPlusOfferingsKey
import com.quadator.consumption.networkingModule.constants.getSubscriptionFAQSCacheKey
import com.quadator.consumption.networkingModule.constants.getTopologySelfInfoKey
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.subscriptions.data.remote.lowestPrice.GoalLowestPrices
import com.quadator.subscriptions.data.remote.subscriptions.CheckoutRedirection
import com.quadator.subscriptions.networking.SubscriptionsModuleService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Each public method is a suspend function that switches to Dispatchers.IO itself, so callers may
 * invoke it from the main thread.
 */
class ValuePropsRepository(
    private val remoteCacheProvider: RemoteCacheProviderInterface,
    private val subscriptionsModuleService: SubscriptionsModuleService,
    private val cmsService: CmsService,
    private val topologyService: TopologyService,
) {
    /**
     * Unlike its siblings, this method hands back the full NetworkResponse, so callers can inspect
     * the error variant instead of getting only null.
     */
    suspend fun fetchLowestPrice(
        goalUID: String,
    ): NetworkResponse<GoalLowestPrices, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            val cacheKey = getLowestPriceKey(goalUid = goalUID)
            // The duration argument is an absolute epoch-millisecond deadline, not a length. For
            // example, at now = 1,000,000 the value passed is 1,000,000 + 3,600,000 = 4,600,000.
            val expiryTimeMs = System.currentTimeMillis() + CACHE_EXPIRATION_TIME_MS
            // The tag "SUBSCRIPTIONS_FLOW_EVICT_KEY" is shared with fetchPlusOfferings, so both
            // entries carry the same eviction tag.
            remoteCacheProvider.hitWithCache(
                key = cacheKey,
                duration = expiryTimeMs,
                tag = "SUBSCRIPTIONS_FLOW_EVICT_KEY",
                responseClass = GoalLowestPrices::class.java
            ) {
                subscriptionsModuleService.fetchSubscriptionsLowestPrice(goalUID)
            }
        }
    }

    suspend fun fetchFaq(
        faqKey: String
    ): FaqData? {
        return withContext(Dispatchers.IO) {
            val cacheKey = getSubscriptionFAQSCacheKey(key = faqKey)
            val expiryTimeMs = System.currentTimeMillis() + CACHE_EXPIRATION_TIME_MS
            // Any result other than Success, such as an error variant, becomes null, so callers
            // cannot tell a failure apart from missing data.
            when (val faqResponse = remoteCacheProvider.hitWithCache(
                key = cacheKey,
                duration = expiryTimeMs,
                tag = "SUBSCRIPTION_FAQS_CMS_EVICT_KEY",
                responseClass = FaqData::class.java
            ) {
                cmsService.fetchBatchFaq(faqKey)
            }) {
                is NetworkResponse.Success -> faqResponse.body
                else -> null
            }
        }
    }

    /**
     * This method calls the service directly with no cache, so each invocation hits the network at
     * least once.
     */
    suspend fun getCheckoutRedirectionData(): CheckoutRedirection? {
        return withContext(Dispatchers.IO) {
            // Retries with exponential backoff on network errors, then makes one final attempt
            val times = 1
            val maxDelay = 1000L
            val factor = 2.0
            var currentDelay = 100L
            // With times = 1 the loop body runs once, so there are at most two service calls in
            // total, separated by a single 100 ms delay.
            repeat(times) {
                val response = subscriptionsModuleService.getCheckoutRedirectionData()
                // Only NetworkError is retried. A Success returns its body and any other failure
                // returns null at once, without waiting or retrying.
                if (response !is NetworkResponse.NetworkError) {
                    return@withContext when (response) {
                        is NetworkResponse.Success -> response.body
                        else -> null
                    }
                }
                delay(currentDelay)
                // The delay doubles after each retry and is capped at maxDelay: 100 becomes 200,
                // then 400, 800 and 1000, and stays at 1000 after that.
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
            // This final attempt is not retried, so a second network error also yields null.
            when (val response = subscriptionsModuleService.getCheckoutRedirectionData()) {
                is NetworkResponse.Success -> response.body
                else -> null
            }
        }
    }

    suspend fun fetchAchievementStories(goalUID: String): AchievementStories? {
        return withContext(Dispatchers.IO) {
            val cacheKey = getAchievementStoriesCacheKey(key = goalUID)
            val expiryTimeMs = System.currentTimeMillis() + CACHE_EXPIRATION_TIME_MS
            val response = remoteCacheProvider.hitWithCache(
                key = cacheKey,
                duration = expiryTimeMs,
                tag = "ACHIEVEMENT_STORIES_EVICT_KEY",
                responseClass = AchievementStories::class.java
            ) {
                cmsService.fetchAchievementStories(goalUID)
            }
            // As with the FAQ fetch, every non-Success response collapses to null.
            when (response) {
                is NetworkResponse.Success -> response.body
                else -> null
            }
        }
    }

    suspend fun fetchTopologyNode(goalUID: String): TopologyNode? {
        return withContext(Dispatchers.IO) {
            val cacheKey = getTopologySelfInfoKey(goalUid = goalUID)
            // Topology uses a 30-minute window instead of the one hour used elsewhere, so its
            // expiry deadline comes sooner.
            val expiryTimeMs = System.currentTimeMillis() + TOPOLOGY_CACHE_EXPIRATION_TIME_MS
            val response = remoteCacheProvider.hitWithCache(
                key = cacheKey,
                duration = expiryTimeMs,
                tag = "TOPOLOGY_SELF_EVICT_KEY",
                responseClass = TopologyNode::class.java
            ) {
                topologyService.fetchTopologySelf(goalUID)
            }
            when (response) {
                is NetworkResponse.Success -> response.body
                else -> null
            }
        }
    }

    suspend fun fetchPlusOfferings(goalUID: String): PlusOfferings? {
        return withContext(Dispatchers.IO) {
            val cacheKey = getPlusOfferingsKey(goalUid = goalUID)
            val expiryTimeMs = System.currentTimeMillis() + CACHE_EXPIRATION_TIME_MS
            val response = remoteCacheProvider.hitWithCache(
                key = cacheKey,
                duration = expiryTimeMs,
                tag = "SUBSCRIPTIONS_FLOW_EVICT_KEY",
                responseClass = PlusOfferings::class.java
            ) {
                // The request is built from goalUID alone, and the key from getPlusOfferingsKey
                // uses the same goalUID.
                cmsService.fetchPlusOfferings(goalUID)
            }
            when (response) {
                is NetworkResponse.Success -> response.body
                else -> null
            }
        }
    }

    suspend fun getTTUData(goalUid: String): TTUResponse? {
        return withContext(Dispatchers.IO) {
            val cacheKey = getCmsTtuKey(goalUid = goalUid)
            val expiryTimeMs = System.currentTimeMillis() + CACHE_EXPIRATION_TIME_MS
            val ttuResponse = remoteCacheProvider.hitWithCache(
                key = cacheKey,
                duration = expiryTimeMs,
                tag = "CMS_TTU_EVICT_KEY",
                responseClass = TTUResponse::class.java
            ) {
                cmsService.fetchTTUCMSData(goalUid)
            }
            // A failed TTU fetch is returned as null rather than as an error.
            when (ttuResponse) {
                is NetworkResponse.Success -> ttuResponse.body
                else -> null
            }
        }
    }
}

/**
 * 1000 * 60 * 60 = 3,600,000 ms, which is one hour. The product fits easily in Int before it is
 * widened to Long.
 */
private const val CACHE_EXPIRATION_TIME_MS: Long = 1000 * 60 * 60
/**
 * 1000 * 60 * 30 = 1,800,000 ms, which is thirty minutes, used only by fetchTopologyNode.
 */
private const val TOPOLOGY_CACHE_EXPIRATION_TIME_MS: Long = 1000 * 60 * 30
