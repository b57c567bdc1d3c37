/*
 * Gives search screens one place to reach the search backend and the CMS. Feed and query calls
 * pass their arguments unchanged to SearchService. Recent-search reads and writes are switched
 * onto the IO dispatcher. Search bar hints go through the remote cache provider with a one-hour
 * expiry. Educator variants also take an educator uid and call their own service methods.
 */
package com.quadator.search.repository

import com.quadator.consumption.entitiesModule.cmsSearchBarHints.SearchBarHintsResponse
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.constants.getSearchBarKeyWordsCmsKey
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.search.api.SearchService
import com.quadator.search.data.UpdateRecentSearchPayload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchRepository(
    private val searchService: SearchService,
    private val cmsService: CmsService,
    private val remoteCacheProvider: RemoteCacheProviderInterface
) {
    suspend fun getSearchHomeFeed(
        goalUid: String,
        lastPrimarySourceSection: String?,
        eventPage: String?,
        cacheControl: Int
    ) = searchService.getSearchHomeFeed(goalUid, lastPrimarySourceSection, eventPage, cacheControl)

    /**
     * Paging is by offset, and the query text is sent as given, with no trimming or empty check
     * here.
     */
    suspend fun getSearchQueryResults(goalUid: String, query: String, offset: Int, isLive: Boolean) =
        searchService.getSearchQueryResults(goalUid, query, offset, isLive)

    suspend fun getAllSearchResults(
        goalUid: String,
        query: String,
        sourceEntity: String,
        offset: Int,
        isLive: Boolean
    ) = searchService.getAllSearchResults(goalUid, query, sourceEntity, offset, isLive)

    /**
     * withContext(Dispatchers.IO) moves the request off the caller's dispatcher, so a call from
     * the main thread suspends instead of blocking it.
     */
    suspend fun getRecentSearchResults(goalUid: String, cacheControl: Int) =
        withContext(Dispatchers.IO) {
            searchService.getRecentSearchResults(goalUid, cacheControl)
        }

    suspend fun updateRecentSearch(uploadPayload: UpdateRecentSearchPayload) = withContext(Dispatchers.IO) {
        searchService.updateRecentSearch(uploadPayload)
    }

    suspend fun getEducatorSearchQueryResults(goalUid: String, query: String, offset: Int, educatorId: String, educatorName: String?) =
        searchService.getEducatorSearchQueryResults(q = query, goal_uid = goalUid, version = offset, educator_uid = educatorId, free_classes_in_educator_search_ab = educatorName)

    suspend fun getAllEducatorSearchResults(goalUid: String, query: String, sourceEntity: String, offset: Int, educatorId: String) =
        searchService.getAllEducatorSearchResults(goalUid, query, sourceEntity, offset, educatorId)

    /**
     * Uses the same IO switch as the general recent-search read and passes the educator uid
     * through to the service.
     */
    suspend fun getEducatorRecentSearchResults(goalUid: String, cacheControl: Int, educatorUid: String) =
        withContext(Dispatchers.IO) {
            searchService.getEducatorRecentSearchResults(goalUid, cacheControl, educatorUid)
        }

    suspend fun updateEducatorRecentSearch(uploadPayload: UpdateRecentSearchPayload, educatorUid: String) = withContext(Dispatchers.IO) {
        searchService.updateEducatorRecentSearch(uploadPayload, educatorUid)
    }

    /**
     * The cache key is built from goalUid, so each goal has its own entry. Expiry is an absolute
     * time: a call at T ms gives T + 3,600,000, one hour later. The request lambda is passed
     * rather than called, so the CMS request runs only if hitWithCache invokes it.
     */
    suspend fun fetchSearchBarHints(goalUid: String) =
        remoteCacheProvider.hitWithCache(
            getSearchBarKeyWordsCmsKey(goalUid),
            System.currentTimeMillis() + 60 * 60 * 1000L,
            "SEARCH_BAR_KEYWORDS_CMS_EVICT_KEY",
            responseClass = SearchBarHintsResponse::class.java,
            request = { cmsService.fetchSearchBarHints(goalId = goalUid) }
        )
}
