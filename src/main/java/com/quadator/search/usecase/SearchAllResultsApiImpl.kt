/*
 * Fetches user search results on the IO dispatcher and turns them into SearchAllResultsData. The
 * service call always asks for the user search type at version 2. Only a successful response is
 * read, and only its first block supplies both the analytics fields and the educator list. Any
 * other response yields a default SearchAllResultsData.
 */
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
     * withContext runs the network call and the mapping on Dispatchers.IO, so the caller's
     * dispatcher is not blocked while this suspends.
     */
    override suspend fun getAllSearchResults(query: String, goalUid: String): SearchAllResultsData = withContext(Dispatchers.IO) {
        val searchPageResult = searchService.getAllSearchResultsExternal(
            q = query,
            goal_uid = goalUid,
            type = USER_LEVEL_SEARCH_TYPE,
            version = 2
        )

        when (searchPageResult) {
            is NetworkResponse.Success -> {
                val body = searchPageResult.body
                // Only the first block is used: if blocks is null or empty, indexName and queryId
                // become null and educators becomes an empty list.
                val searchBlock = body.blocks?.firstOrNull()
                SearchAllResultsData(
                    analyticsProps = SearchAllResultsData.AnalyticsProperties(
                        query = body.query,
                        indexName = body.blocks?.firstOrNull()?.indexName,
                        queryId = searchBlock?.queryId
                    ),
                    educators = body.blocks?.firstOrNull()?.items?.map { item ->
                        SearchAllResultsData.Educator(
                            type = item.type,
                            uid = item.data?.uid ?: "",
                            userName = item.data?.username,
                            name = getName(item.data?.firstName, item.data?.lastName),
                            avatar = item.data?.avatar,
                            levelId = item.data?.levelInfo?.maxLevelId,
                            followersCount = item.data?.followersCount?.toLong(),
                            bio = item.data?.bio,
                            entityId = item.entityId
                        )
                    } ?: listOf()
                )
            }
            else -> {
                // Non-success responses give a default-constructed result instead of an exception.
                SearchAllResultsData()
            }
        }
    }
    companion object {
        private const val USER_LEVEL_SEARCH_TYPE = "user"
    }
}
