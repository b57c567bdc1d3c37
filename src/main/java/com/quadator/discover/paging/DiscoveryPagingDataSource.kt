/*
 * Loads discovery feed blocks for one goal page by page, using integer offsets as page keys.
 * loadDownward fetches a page and keeps the server's requestId so the following pages are sent
 * with it. The request chain is reset at offset 0 or after a 412 response. selectivelyRefreshItems
 * refetches chosen blocks, and mapOldItemsToNewItems pairs the old blocks with the refreshed ones
 * by block type.
 */
package com.quadator.discover.paging

import android.net.Uri
import com.squareup.moshi.Moshi
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.discover.data.remote.DiscoveryBlockItem
import com.quadator.discover.data.remote.DiscoveryBlockUpdatePayload
import com.quadator.discover.data.remote.DiscoveryPaginatedResponse
import com.quadator.discover.helper.toDiscoveryBlock
import com.quadator.discover.repository.DiscoveryRepository
import com.quadator.epoxy.inhouse.UnPageResult
import com.quadator.epoxy.inhouse.UnPagingDataSource
import com.quadator.epoxy.inhouse.UnSelectivePageResult

class DiscoveryPagingDataSource(
    private val repository: DiscoveryRepository,
    private val moshi: Moshi,
    private val goalUid: String
) :
    UnPagingDataSource<Int, DiscoveryBlockItem, NetworkResponse.ErrorData> {
    /**
     * Holds the requestId returned by the last successful page and is sent with the next fetch;
     * null means the next fetch starts a new chain.
     */
    private var requestId: String? = null

    override suspend fun loadUpward(
        pagingWindow: Int,
        pageSize: Int
    ): UnPageResult<Int, DiscoveryBlockItem, NetworkResponse.ErrorData> {
        return super.loadUpward(pagingWindow, pageSize)
    }

    override suspend fun loadDownward(
        pagingWindow: Int,
        pageSize: Int
    ): UnPageResult<Int, DiscoveryBlockItem, NetworkResponse.ErrorData> {
        // Offset 0 is the first page, so any requestId from an earlier load must not carry over
        // into it.
        if (pagingWindow == 0) {
            requestId = null
        }
        return when (val response = repository.fetchHomeFeedData(goalUid, pageSize, pagingWindow,requestId)) {
            is NetworkResponse.Success -> {
                requestId = response.body.requestId
                val discoverData = response.body.results?.map {
                    it.toDiscoveryBlock(moshi)
                } ?: emptyList()

                // A next link such as "...?offset=20" yields key 20; a missing link, a missing
                // offset parameter or a non-numeric value yields null.
                val next = response.body.next?.let { Uri.parse(it) }?.getQueryParameter("offset")
                    ?.toIntOrNull()
                val previous =
                    response.body.previous?.let { Uri.parse(it) }?.getQueryParameter("offset")
                        ?.toIntOrNull()
                UnPageResult.Success(discoverData, previous, next)
            }

            is NetworkResponse.ServerError -> {
                    // A 412 also clears the requestId so the next load starts a new chain, and the
                    // error's count carries 412 so callers can tell this case apart.
                    if (response.code == 412) {
                    requestId = null
                    UnPageResult.Error(response.errorData.copy(count = response.code))
                    }else{
                        UnPageResult.Error(response.errorData)
                    }
            }

            else -> {
                UnPageResult.Error(response.errorData)
            }
        }
    }

    override suspend fun selectivelyRefreshItems(
        contentKeys: List<Pair<*, *>>
    ): UnSelectivePageResult<Pair<*, *>, DiscoveryBlockItem, NetworkResponse.ErrorData> {
        // Every key's second element must be a BlockDetail; any other value makes this cast throw.
        val myList = contentKeys.map { it.second as DiscoveryBlockUpdatePayload.BlockDetail }
        val payload = DiscoveryBlockUpdatePayload(myList, goalUid)
        val response = repository.updateDiscoverBlock(payload)
        return when (response) {
            is NetworkResponse.Success -> {
                // Blocks come back in the server's order; a null results list gives an empty
                // success rather than an error.
                val res = response.body.results?.map {
                    it.toDiscoveryBlock(moshi)
                } ?: emptyList()
                UnSelectivePageResult.Success(res)
            }
            else -> {
                UnSelectivePageResult.Error(contentKeys, response.errorData)
            }
        }
    }

    override fun mapOldItemsToNewItems(
        oldItems: List<DiscoveryBlockItem>,
        newItems: List<DiscoveryBlockItem>?
    ): Map<DiscoveryBlockItem, DiscoveryBlockItem?> {
        // Each old block maps to the first new block with the same blockType, or to null if there
        // is none or newItems is null; two old blocks of one type both map to the same new block.
        return oldItems.associateWith { oldItem ->
            newItems?.firstOrNull {
                oldItem.blockType == it.blockType
            }
        }
    }
}
