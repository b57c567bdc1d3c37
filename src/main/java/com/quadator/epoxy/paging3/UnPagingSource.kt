/*
 * Base paging source that fetches offset-based pages off the main thread and turns each network
 * response into a paging load result.
 */
package com.quadator.epoxy.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.epoxy.utils.INITIAL_PAGE_OFFSET
import com.quadator.epoxy.utils.mapToLoadResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class UnPagingSource<T : Any> : PagingSource<Int, T>() {

    /**
     * Returning null makes every refresh start again from INITIAL_PAGE_OFFSET.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

    abstract suspend fun fetchPage(
        pageSize: Int,
        pageOffset: Int
    ): NetworkResponse<UnPaginatedResponse<T>, Any>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> = withContext(Dispatchers.IO) {
        fetchPage(
            pageSize = params.loadSize,
            pageOffset = params.key ?: INITIAL_PAGE_OFFSET
        ).mapToLoadResult()
    }
}
