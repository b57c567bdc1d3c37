/*
 * Fetches a list of goal ids from the CMS through a remote cache and stores them as a string set
 * in shared preferences, under the key that SpecialClassConsumptionLimitImpl reads. refreshCache
 * drives the flow: it fetches, then writes only on success. Failed responses and empty lists leave
 * the stored set untouched.
 */
package com.quadator.specialclass.util

import com.squareup.moshi.Types
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.constants.getGoalsForFeatureKey
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

class LimitingSCGoalCacheUpdaterImpl(
    private val appSharedPreference: AppSharedPreference,
    private val cmsService: CmsService,
    private val remoteCacheProvider: RemoteCacheProviderInterface
) : LimitingSCGoalCacheUpdater {

    suspend fun fetchGoalsForFeature(
        id: String
    ): NetworkResponse<List<String>, ErrorResponse> {
        return remoteCacheProvider.hitWithCache(
            getGoalsForFeatureKey(id),
            System.currentTimeMillis() + 60 * 60 * 1000,
            "GLO_FLOW_CMS_EVICT_KEY",
            responseType = Types.newParameterizedType(List::class.java, String::class.java),
            request = { cmsService.fetchGoalsForFeature(id) }
        )
    }

    override suspend fun refreshCache() {
        val response = fetchGoalsForFeature(LIMITING_SPECIAL_CLASS_GOALS_KEY)
        // Any non-Success response is ignored, so the previously stored ids stay in place.
        if (response is NetworkResponse.Success) {
            updateCache(response.body)
        }
    }

    fun updateCache(
        goalIds: List<String>
    ) {
        // Converting to a set drops duplicate ids, so ["a", "a", "b"] is stored as {"a", "b"}.
        goalIds.toSet()
            .let {
                // An empty list never overwrites the stored set, so an empty server reply cannot
                // clear it.
                if (it.isNotEmpty())
                    appSharedPreference.setStringSet(
                        SpecialClassConsumptionLimitImpl.SC_CONSUMPTION_GOAL_IDS_PREF_KEY,
                        it
                    )
            }
    }

    companion object {
        private const val LIMITING_SPECIAL_CLASS_GOALS_KEY = "limiting_special_class_goals"
    }
}
