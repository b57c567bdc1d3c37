/*
 * Fetches self-study menu data through the remote data store and search bar hints through the CMS
 * service behind a response cache. fetchMenuInfo delegates to fetchFromRemote, which unwraps the
 * store's response.
 */
package com.quadator.selfstudy

import com.quadator.consumption.entitiesModule.cmsSearchBarHints.SearchBarHintsResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.constants.getSearchBarKeyWordsCmsKey
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.selfstudy.api.model.MenuInfo
import com.quadator.selfstudy.data.remote.SelfStudyRemoteDataStore

class SelfStudyRepository(
    private val remoteDataStore: SelfStudyRemoteDataStore,
    private val cmsService: CmsService,
    private val remoteCacheProvider: RemoteCacheProviderInterface
) {
    /**
     * Passes subscription as the category id and request as the category type.
     */
    suspend fun fetchMenuInfo(
        subscription: String,
        request: Int
    ): NetworkResponse<MenuInfo, ErrorResponse> {
        return fetchFromRemote(subscription, request)
    }

    suspend fun fetchFromRemote(
        categoryId: String?,
        categoryType: Int
    ): NetworkResponse<MenuInfo, ErrorResponse> {
        // A null categoryId is replaced with an empty string before the store call.
        val response = remoteDataStore.fetchMenuInfo(categoryId.orEmpty(), categoryType)
        // The non-null assertion throws NullPointerException when the store result carries no
        // data.
        return response.data!!
    }

    // Served from the response cache for one hour before hitting the CMS again
    suspend fun fetchSearchBarHints(goalUid: String): NetworkResponse<SearchBarHintsResponse, ErrorResponse> {
        // The cache key comes from goalUid, so hints are cached per goal, and the expiry is an
        // absolute timestamp rather than a duration.
        remoteCacheProvider.hitWithCache(
            getSearchBarKeyWordsCmsKey(goalUid),
            System.currentTimeMillis() + 3600000,
            "SEARCH_BAR_KEYWORDS_CMS_EVICT_KEY", responseClass = SearchBarHintsResponse::class.java
        ) {
            // Supplies the CMS request to the cache provider.
            cmsService.fetchSearchBarHints(goalUid)
        }.let {
            return it
        }
    }
}
