/*
 * Loads the leaderboard page by page through the repository, using offsets as page keys. Each load
 * builds a request from the goal and optional filters, fetches it, then maps the network result
 * into a Paging page or error. A load at offset 0 also reports the caller's own rank and whether
 * the leaderboard is empty through the constructor callbacks.
 */
package com.quadator.compete.paging.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.quadator.compete.api.data.models.request.CompeteLeaderboardRequest
import com.quadator.compete.api.data.models.responses.CompeteLeaderBoardResponse
import com.quadator.compete.data.repository.CompeteRepository
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.epoxy.paging3.UnPageLoadError

class CompeteLeaderBoardRankPagingSource(
    private val competeRepository: CompeteRepository,
    private val goalUid: String,
    private val selectedStateCode: String? = null,
    private val selectedExamPrefId: Int? = null,
    private val onEmptyList: () -> Unit,
    private val onMyRankData: (CompeteLeaderBoardResponse.CompeteLeaderBoardItem?) -> Unit
) : PagingSource<Int, CompeteLeaderBoardResponse.CompeteLeaderBoardItem>() {

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, CompeteLeaderBoardResponse.CompeteLeaderBoardItem> {

        // The first load has no key, so it starts at offset 0. That same offset drives the
        // first-page callbacks in mapToLoadResult.
        val offset = params.key ?: 0
        val result = fetchPage(
            limit = params.loadSize,
            offset = offset
        )
        return mapToLoadResult(result, offset)
    }

    fun mapToLoadResult(
        result: NetworkResponse<CompeteLeaderBoardResponse, *>,
        offset: Int
    ): LoadResult<Int, CompeteLeaderBoardResponse.CompeteLeaderBoardItem> {
        return when (result) {
            is NetworkResponse.Success -> {
                val leaderboardResponse = result.body
                val leaderboardItemList: List<CompeteLeaderBoardResponse.CompeteLeaderBoardItem> =
                    leaderboardResponse.leaderboardData?.leaderboard.orEmpty()
                // Keys come from the server's offsets and are not computed here. A null nextOffset
                // tells Paging there is nothing further in that direction.
                val nextPageKey = leaderboardResponse.leaderboardData?.meta?.nextOffset
                val prevPageKey = leaderboardResponse.leaderboardData?.meta?.prevOffset
                // This runs only for the first page, so the rank callback fires once per load from
                // the start, including after a refresh.
                if (offset == 0){
                    onMyRankData(leaderboardResponse.myRank)
                }
                // The list counts as empty only when the first page has no items. An empty later
                // page does not trigger the callback.
                if (offset == 0 && leaderboardItemList.isEmpty()){
                    onEmptyList()
                }
                LoadResult.Page(
                    data = leaderboardItemList,
                    prevKey = prevPageKey,
                    nextKey = nextPageKey
                )
            }
            else -> {
                // Any result other than Success becomes an error page carrying the response's
                // error data, and neither callback is invoked.
                LoadResult.Error(
                    UnPageLoadError(
                        result.errorData
                    )
                )
            }
        }
    }

    /**
     * The page size comes from Paging's loadSize, which can be larger on the initial load than on
     * later ones.
     */
    suspend fun fetchPage(
        limit: Int,
        offset: Int
    ): NetworkResponse<CompeteLeaderBoardResponse, *> {
        val request = CompeteLeaderboardRequest(
            goalUId = goalUid,
            offset = offset,
            limit = limit,
            stateCode = selectedStateCode,
            examPreferenceId = selectedExamPrefId
        )
        return competeRepository.fetchLeaderBoard(request)
    }

    override fun getRefreshKey(state: PagingState<Int, CompeteLeaderBoardResponse.CompeteLeaderBoardItem>): Int? {
        // With no refresh key, a refresh starts again from offset 0 and re-fires the first-page
        // callbacks.
        return null
    }
}
