/*
 * Fetches search-bar hint keywords for a goal from the CMS through a remote cache provider rather
 * than calling the service directly. The repository keeps no state of its own, and each call hands
 * caching, expiry and the eviction tag to the provider.
 */
package com.quadator.discover.introhome.repository

import com.quadator.consumption.entitiesModule.cmsSearchBarHints.SearchBarHintsResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.constants.getSearchBarKeyWordsCmsKey
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import java.util.concurrent.TimeUnit

class IntroHomeRepository(
    private val cmsService: CmsService,
    private val remoteCacheProvider: RemoteCacheProviderInterface
) {
    suspend fun fetchSearchBarHints(goalUid: String): NetworkResponse<SearchBarHintsResponse, ErrorResponse> =
        remoteCacheProvider.hitWithCache(
            key = getSearchBarKeyWordsCmsKey(goalUid),
            duration = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1),
            tag = "SEARCH_BAR_KEYWORDS_CMS_EVICT_KEY",
            responseClass = SearchBarHintsResponse::class.java,
            request = { cmsService.fetchSearchBarHints(goalUid) },
        )
}
