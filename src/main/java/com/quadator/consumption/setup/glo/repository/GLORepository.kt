/*
 * Serves goal, language and preference requests. GLOService calls are passed straight through, and
 * only the two preference saves switch to Dispatchers.IO; the rest run on the caller's dispatcher.
 * The three CMS reads go through remoteCacheProvider.hitWithCache, each with its own key, an
 * expiry one hour after the call and the shared tag GLO_FLOW_EVICT_KEY, handing the CMS request in
 * as the block.
 */
package com.quadator.consumption.setup.glo.repository

import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.goalSynonyms.GoalSynonymsResponse
import com.quadator.consumption.entitiesModule.offlineGlo.OfflineGloRedirectionData
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.constants.getGoalsForFeatureKey
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.setup.api.glo.models.GoalOnBoarding
import com.quadator.setup.api.glo.models.GoalResponse
import com.quadator.setup.api.glo.models.Language
import com.quadator.setup.api.glo.models.Preference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One hour in milliseconds: 1 * 60 * 60 * 1000 = 3,600,000, well inside Int range.
 */
private const val ONE_HR_CACHE = (1 * 60 * 60 * 1000)
/**
 * Tag shared by every cached CMS read in this class.
 */
private const val GLO_FLOW_EVICT_KEY = "GLO_FLOW_CMS_EVICT_KEY"

class GLORepository(
    private val gloService: GLOService,
    private val cmsService: CmsService,
    private val remoteCacheProvider: RemoteCacheProviderInterface,
) {

    /**
     * isGloSimplificationExp becomes the is_glo_simplification_exp query and is false unless the
     * caller sets it.
     */
    suspend fun getAllPreferences(goalUid: String, isGloSimplificationExp: Boolean = false): NetworkResponse<List<Preference>, ErrorResponse> {
        return gloService.getAllPreferences(goalUid, isGloSimplificationExp)
    }

    suspend fun savePreference(body: Map<String, Any>): NetworkResponse<Map<String, Any>, ErrorResponse> {
        // The request runs on Dispatchers.IO; its NetworkResponse comes back unchanged.
        return withContext(Dispatchers.IO) {
            gloService.savePreference(body)
        }
    }

    /**
     * Same as savePreference but posts to the v2 preferences endpoint, whose body map may hold
     * null values.
     */
    suspend fun saveMultiplePreference(body: Map<String, Any>): NetworkResponse<Map<String, Any>, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            gloService.saveMultiplePreference(body)
        }
    }

    /**
     * Relies on the GLOService defaults: paid scope, icons, app platform and platform goals
     * included.
     */
    suspend fun fetchAllGoals(): NetworkResponse<GoalResponse, ErrorResponse> {
        return gloService.fetchAllGoals()
    }

    suspend fun fetchPopularGoals(): NetworkResponse<List<GoalOnBoarding>, ErrorResponse> {
        return gloService.fetchPopularGoals()
    }

    /**
     * Requests one item at offset 0 through the service defaults.
     */
    suspend fun fetchPlannerSyncInfo(goalUid: String): NetworkResponse<Any, ErrorResponse> {
        return gloService.fetchPlannerSyncInfo(goalUid)
    }

    suspend fun pinMultipleGoals(body: Map<String, Any>): NetworkResponse<Any, ErrorResponse> {
        return gloService.pinMultipleGoals(body)
    }

    suspend fun setSubscriptionLanguage(body: Map<String, Any>): NetworkResponse<Any, ErrorResponse> {
        return gloService.setSubscriptionLanguage(body)
    }

    suspend fun setViewedGoal(body: Map<String, Any>): NetworkResponse<Any, ErrorResponse> {
        return gloService.setViewedGoal(body)
    }

    suspend fun getGoalLanguages(goalUid: String): NetworkResponse<List<Language>, ErrorResponse> {
        return gloService.getGoalLanguages(goalUid)
    }

    suspend fun getGoalsForFeature(id: String): NetworkResponse<List<String>, ErrorResponse> {
        // The expiry is absolute: a call at t ms stores t + 3,600,000. The key is built from id,
        // so each feature id has its own entry, and the Moshi type describes the List<String>
        // result.
        return remoteCacheProvider.hitWithCache(
            key = getGoalsForFeatureKey(id),
            duration = System.currentTimeMillis() + ONE_HR_CACHE,
            tag = GLO_FLOW_EVICT_KEY,
            responseType = Types.newParameterizedType(
                List::class.java,
                String::class.java
            ),
        ) {
            // The CMS request handed to the cache provider.
            cmsService.fetchGoalsForFeature(id)
        }
    }

    suspend fun fetchGoalSynonyms(): NetworkResponse<GoalSynonymsResponse, ErrorResponse> {
        // A fixed key, so one entry serves every caller; a plain class is enough here because the
        // result type is not generic.
        return remoteCacheProvider.hitWithCache(
            key = "GOAL_SYNONYMS_KEY",
            duration = System.currentTimeMillis() + ONE_HR_CACHE,
            tag = GLO_FLOW_EVICT_KEY,
            responseClass = GoalSynonymsResponse::class.java,
        ) {
            cmsService.fetchGoalSynonyms()
        }
    }

    suspend fun fetchCgpRedirectionPreference(): NetworkResponse<OfflineGloRedirectionData, ErrorResponse> {
        // Same caching pattern as fetchGoalSynonyms, with its own fixed key.
        return remoteCacheProvider.hitWithCache(
            key = "GLO_CGP_REDIRECTION_CMS_KEY",
            duration = System.currentTimeMillis() + ONE_HR_CACHE,
            tag = GLO_FLOW_EVICT_KEY,
            responseClass = OfflineGloRedirectionData::class.java,
        ) {
            cmsService.fetchCgpRedirectionPreference()
        }
    }
}
