package com.quadator.search.usecase

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.getName
import com.quadator.search.api.SearchService
import com.quadator.search.data.SearchAllResultsData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SearchAllResultsApiImpl(
    private val searchService: SearchService
) : SearchAllResultsApi {

    /**
     * Runs on the IO dispatcher; any non-Success response returns an empty result instead of
     * throwing.
     */
    override suspend fun getAllSearchResults(query: String, goalUid: String): SearchAllResultsData = withContext(Dispatchers.IO) {
        // Always requests page 2 with search type "user"; no other page is fetched.
        val searchPageResult = searchService.getAllSearchResultsExternal(
            query = query,
            goalUid = goalUid,
            searchType = USER_LEVEL_SEARCH_TYPE,
            page = 2
        )

        when (searchPageResult) {
            is NetworkResponse.Success -> {
                val body = searchPageResult.body
                // Only the first block is used; later blocks are ignored, and a null or empty
                // block list yields no entities.
                val searchBlock = body.blocks?.firstOrNull()
                SearchAllResultsData(
                    properties = SearchAllResultsData.AnalyticsProperties(
                        query = body.query,
                        indexName = body.blocks?.firstOrNull()?.indexName,
                        queryId = searchBlock?.queryId
                    ),
                    entities = body.blocks?.firstOrNull()?.items?.map { item ->
                        SearchAllResultsData.Educator(
                            type = item.type,
                            uid = item.data?.uid ?: "",
                            username = item.data?.username,
                            fullName = getName(item.data?.firstName, item.data?.lastName),
                            displayPicture = item.data?.avatar,
                            maxLevelId = item.data?.levelInfo?.maxLevelId,
                            followerCount = item.data?.followersCount?.toLong(),
                            bio = item.data?.bio,
                            entityId = item.entityId
                        )
                    } ?: listOf()
                )
            }
            else -> {
                SearchAllResultsData()
            }
        }
    }
    companion object {
        private const val USER_LEVEL_SEARCH_TYPE = "user"
    }
}
