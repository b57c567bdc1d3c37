/*
 * Caches CMS reactions and per-goal community lists at two levels: memory first, then JSON strings
 * in shared preferences written through Moshi adapters. Setters update memory and then persist.
 * Getters return the memory copy and otherwise parse the stored JSON and keep the result in
 * memory. Serialization and parse failures are swallowed, so reads fall back to null and writes
 * still update memory. clear() empties only memory, so later reads reload from preferences.
 */
package com.quadator.community.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.quadator.community.api.data.CmsReactionsResponse
import com.quadator.community.api.data.CommunitiesAndLiveEventsListResponse
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import javax.inject.Inject

class CommunityCache @Inject constructor(
    private val appSharedPreference: AppSharedPreference,
    private val moshi: Moshi
) {
    private var cachedCmsReactions: CmsReactionsResponse? = null
    val communitiesJsonAdapter: JsonAdapter<CommunitiesAndLiveEventsListResponse> by lazy {
        moshi.adapter(CommunitiesAndLiveEventsListResponse::class.java)
    }
    val cmsReactionsJsonAdapter: JsonAdapter<CmsReactionsResponse> by lazy {
        moshi.adapter(CmsReactionsResponse::class.java)
    }
    /**
     * Builds the preference key for one goal, for example goalUid "abc" gives "COMMUNITIES_abc".
     */
    fun getCommunitiesSharedPrefKey(goalUid: String) = "COMMUNITIES_$goalUid"
    var cmsReactions: CmsReactionsResponse?
        get() {
            cachedCmsReactions?.let { return it }
            // Returns null when nothing is stored. A stored value that parses to null is not
            // cached, so it is read again on the next access.
            val reactionsStr = appSharedPreference.getString(CMS_COMMUNITY_REACTIONS, null) ?: return null
            return try {
                val response = cmsReactionsJsonAdapter.fromJson(reactionsStr)
                if (response != null) {
                    cachedCmsReactions = response
                }
                response
            } catch (e: Exception) {
                null
            }
        }
        set(value) {
            // The memory copy is set before serializing, so it holds the new value even if
            // persisting fails.
            cachedCmsReactions = value
            try {
                val communitiesStr = cmsReactionsJsonAdapter.toJson(value)
                appSharedPreference.setString(CMS_COMMUNITY_REACTIONS, communitiesStr)
            } catch (e: Exception) {
            }
        }

    /**
     * Maps goalUid to its response and mirrors the entries stored in preferences under
     * getCommunitiesSharedPrefKey.
     */
    private val communitiesResponseMap = mutableMapOf<String, CommunitiesAndLiveEventsListResponse>()
    fun setCommunities(goalUid: String, communitiesAndLiveEventsListResponse: CommunitiesAndLiveEventsListResponse) {
        communitiesResponseMap[goalUid] = communitiesAndLiveEventsListResponse
        try {
            val communitiesSharedPrefKey = getCommunitiesSharedPrefKey(goalUid)
            val communitiesStr = communitiesJsonAdapter.toJson(communitiesAndLiveEventsListResponse)
            appSharedPreference.setString(communitiesSharedPrefKey, communitiesStr)
        } catch (e: Exception) {
        }
    }

    fun getCommunities(goalUid: String): CommunitiesAndLiveEventsListResponse? {
        // Uses containsKey so a cached entry is returned without touching preferences.
        if (communitiesResponseMap.containsKey(goalUid)) {
            return communitiesResponseMap[goalUid]
        }
        val communitiesSharedPrefKey = getCommunitiesSharedPrefKey(goalUid)
        val communitiesStr = appSharedPreference.getString(communitiesSharedPrefKey, null) ?: return null
        return try {
            val response = communitiesJsonAdapter.fromJson(communitiesStr)
            if (response != null) {
                communitiesResponseMap[goalUid] = response
            }
            response
        } catch (e: Exception) {
            null
        }
    }
    fun clear() {
        // Preferences keep their entries, so data survives this call and is reloaded on the next
        // get.
        cachedCmsReactions = null
        communitiesResponseMap.clear()
    }

    companion object{
        private const val CMS_COMMUNITY_REACTIONS = "CMS_COMMUNITY_REACTIONS"
    }
}
