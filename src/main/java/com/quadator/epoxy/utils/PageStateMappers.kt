/*
 * Converts between the network layer and the paging library: responses become load results, and
 * combined load states become a single UnPagingState.
 */
package com.quadator.epoxy.utils

import android.net.Uri

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingSource

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.epoxy.paging3.UnPageLoadError
import com.quadator.epoxy.paging3.UnPaginatedResponse
import com.quadator.epoxy.paging3.UnPagingState

/**
 * Checks run in order and the first match wins, so any error outranks loading and loading outranks
 * finished states; with append loading and prepend failed, the result is Error.
 */
fun CombinedLoadStates.mapToPageState(itemCount: Int) = when {
    refresh is LoadState.Error -> {
        UnPagingState.Error((refresh as LoadState.Error).mapToPageError())
    }
    prepend is LoadState.Error -> {
        UnPagingState.Error((prepend as LoadState.Error).mapToPageError())
    }
    append is LoadState.Error -> {
        UnPagingState.Error((append as LoadState.Error).mapToPageError())
    }

    refresh is LoadState.Loading -> UnPagingState.FirstPageLoading
    append is LoadState.Loading -> UnPagingState.NextPageLoading
    prepend is LoadState.Loading -> UnPagingState.PreviousPageLoading

    append is LoadState.NotLoading && !append.endOfPaginationReached -> UnPagingState.PageLoaded
    prepend is LoadState.NotLoading && !prepend.endOfPaginationReached -> UnPagingState.PageLoaded

    // No items with a finished end gives EmptyData instead of NoMorePages, e.g. itemCount 0 with
    // append at its end.
    itemCount == 0 && (append.endOfPaginationReached || prepend.endOfPaginationReached) -> UnPagingState.EmptyData

    append.endOfPaginationReached || prepend.endOfPaginationReached -> UnPagingState.NoMorePages

    refresh is LoadState.NotLoading && !refresh.endOfPaginationReached -> UnPagingState.PageLoaded
    refresh.endOfPaginationReached -> UnPagingState.EmptyData

    else -> UnPagingState.Default
}

/**
 * Errors not raised by mapToLoadResult fall back to default error details.
 */
fun LoadState.Error.mapToPageError() = if (error is UnPageLoadError) {
    (error as UnPageLoadError).data
} else UnPageLoadError().data

fun <T : Any, U : Any> NetworkResponse<UnPaginatedResponse<T>, U>.mapToLoadResult(): PagingSource.LoadResult<Int, T> =
    if (this is NetworkResponse.Success) {
        PagingSource.LoadResult.Page(
            data = body.results.orEmpty(),
            nextKey = body.next?.let { Uri.parse(it).getQueryParameter(OFFSET) }?.toIntOrNull(),
            prevKey = body.previous?.let { Uri.parse(it).getQueryParameter(OFFSET) }?.toIntOrNull()
        )
    } else PagingSource.LoadResult.Error(UnPageLoadError(errorData))
