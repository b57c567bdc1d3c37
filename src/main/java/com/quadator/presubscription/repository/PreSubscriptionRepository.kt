/*
 * Gathers the pre-subscription data calls behind one class. Feed, banner, live-count and
 * scholarship-test requests go straight to PreSubscriptionService. The platform batch header goes
 * through the remote cache provider, backed by CmsService. Per-goal minimum prices are kept as one
 * Moshi-encoded JSON map under goal_min_price in AppSharedPreference. storeLowestPriceInfo reads
 * that map through getMinPriceForAllGoals, adds one goal's entry and writes the whole map back
 * through setGoalMinPriceString.
 */
package com.quadator.presubscription.repository

import com.squareup.moshi.Moshi
import com.quadator.consumption.baseRepos.helper.GoalInfoHelper
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.platformBatches.PlatformBatchesHeaderResponseModel
import com.quadator.consumption.entitiesModule.welcomeModel.PriceData
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.constants.getPlatformGoalBenefitsCmsKey
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.presubscription.networking.services.PreSubscriptionService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreSubscriptionRepository(
    private val preSubscriptionService: PreSubscriptionService,
    private val preSubscriptionSharedPref: PreSubscriptionSharedPref,
    private val appSharedPreference: AppSharedPreference,
    private val moshi: Moshi,
    private val cmsService: CmsService,
    private val remoteCacheProvider: RemoteCacheProviderInterface
) {
    /**
     * Paging values and experiment flags pass through unchanged, and the request runs on
     * Dispatchers.IO, so this can be called from the main dispatcher.
     */
    suspend fun fetchPreSubscriptionFeed(
        goalUID: String,
        limit: Int,
        offset: Int,
        isDailyScholarshipTest: Boolean,
        isAbSyllabusExp: Boolean,
        isLiveClassRecommendationEnabled: Boolean
    ) =
        withContext(Dispatchers.IO) {
            preSubscriptionService.fetchPreSubscriptionFeed(
                goalUID,
                limit,
                offset,
                isDailyScholarshipTest,
                isAbSyllabusExp,
                isLiveClassRecommendationEnabled
            )
        }

    suspend fun fetchBannerData(bannerUid: String) = withContext(Dispatchers.IO) {
        preSubscriptionService.fetchBannerData(bannerUid)
    }

    /**
     * No dispatcher switch here, unlike the two fetches above, so the service call runs on the
     * caller's dispatcher.
     */
    suspend fun fetchOpenHouseLiveCount(goalUid:String) = preSubscriptionService.fetchOpenHouseLiveCount(goalUid)

    /**
     * Returns the raw JSON map, or null when nothing has been stored yet; callers decode it
     * themselves.
     */
    fun getMinPriceForAllGoals(): String? {
        return appSharedPreference.getStringSynchronized("goal_min_price", null)
    }

    fun setGoalMinPriceString(map: Map<String, PriceData>?) {
        // Encodes with the adapter built from GoalInfoHelper.type, the same type
        // storeLowestPriceInfo decodes with, so stored and read values match.
        val json = moshi.adapter<Map<String, PriceData>>(GoalInfoHelper.type).toJson(map)
        appSharedPreference.setStringSynchronized(
            "goal_min_price",
            json
        )
    }

    suspend fun storeLowestPriceInfo(minPrice: Int, currency: String, goalUid: String?) {
        withContext(Dispatchers.IO) {
            val mapString = getMinPriceForAllGoals()
            val adapter = moshi.adapter<MutableMap<String, PriceData>>(GoalInfoHelper.type)
            // A stored value that fails to parse leaves the saved prices untouched
            val map = if (mapString != null) {
                adapter.fromJson(mapString)
            } else {
                mutableMapOf()
            }
            // A null goalUid stores nothing. Otherwise the goal's entry is added or replaced and
            // the whole map rewritten: a stored {g1} plus goalUid g2 gives {g1, g2}, while g1
            // again only replaces g1's price.
            if (goalUid !== null && map !== null) {
                val priceData = PriceData(minPrice, currency)
                map.put(goalUid, priceData)
                setGoalMinPriceString(map)
            }
        }
    }

    suspend fun fetchDailyScholarshipTestDetails(goalUid: String?) = preSubscriptionService.fetchDailyScholarshipTestDetails(goalUid)

    suspend fun fetchPlatformBatchHeaderInfo(goalUID: String): NetworkResponse<PlatformBatchesHeaderResponseModel, ErrorResponse> {
        return remoteCacheProvider.hitWithCache(
                    key = getPlatformGoalBenefitsCmsKey(goalUID),
                    request = { cmsService.fetchPlatformBatchHeaderInfo(goalUID) },
                    duration = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1),
                    tag = "PLATFORM_GOAL_DATA_CMS_EVICT_KEY",
                    responseClass = PlatformBatchesHeaderResponseModel::class.java,
        )

    }
}
