/*
 * Pages educator search results for the paging library by offset, starting at 0 and advancing by
 * the number of items each page returns. Each load posts a loading state, runs executeQuery,
 * passes the items and next offset to the paging callback, then posts a status chosen from that
 * result.
 */
package com.quadator.browse.epoxy.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.quadator.browse.data.remote.Educator
import com.quadator.browse.repo.BrowseService
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.runBlocking

/**
 * Offset-keyed paged source of educators matching [query] within the goal [goalUid].
 */
class EducatorItemDataSource(
    private val service: BrowseService,
    private val goalUid: String,
    private val networkStatusLiveData: MutableLiveData<ApiStatePaged>,
    private val query: String,
    private val limit: Int = 10
) : PageKeyedDataSource<Int, Educator>() {

    override fun loadAfter(
        params: LoadParams<Int>, callback: LoadCallback<Int, Educator>
    ) {
        networkStatusLiveData.postValue(ApiStatePaged.NextPageLoading)
        // The key is the next offset from the previous executeQuery call, e.g. 10 after a full
        // first page of limit 10.
        val offset = params.key
        executeQuery(offset) { items, nextPage ->
            callback.onResult(items, nextPage)

            // A short or empty page gives a null next offset, so NoMorePage is posted.
            if (nextPage != null && (offset <= 0 || items.isNotEmpty())) {
                networkStatusLiveData.postValue(ApiStatePaged.Success)
            } else {
                networkStatusLiveData.postValue(ApiStatePaged.NoMorePage)
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Educator>
    ) {
        networkStatusLiveData.postValue(ApiStatePaged.NextPageLoading)
        // The key is passed through unchanged, and Success is posted whatever page value comes
        // back.
        return executeQuery(params.key) { items, page ->
            callback.onResult(items, page)
            networkStatusLiveData.postValue(ApiStatePaged.Success)
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Educator>
    ) {
        networkStatusLiveData.postValue(ApiStatePaged.FirstPageLoading)
        // The initial load always starts at offset 0 and gives null as the previous key, so the
        // paging library has no earlier page to request.
        return executeQuery(0) { items, page ->
            callback.onResult(items, null, page)
            if (items.isEmpty()) {
                // An empty first page posts EmptyData for a blank query and EmptyDataFilter
                // otherwise.
                if (query.isEmpty()) networkStatusLiveData.postValue(ApiStatePaged.EmptyData) else networkStatusLiveData.postValue(ApiStatePaged.EmptyDataFilter)
            } else if (page != null) {
                networkStatusLiveData.postValue(ApiStatePaged.Success)
            } else {
                networkStatusLiveData.postValue(ApiStatePaged.NoMorePage)
            }

        }
    }

    // Searches synchronously; passes the mapped items and the next offset (null when the page was not full).
    fun executeQuery(
        offset: Int,
        callback: (List<Educator>, nextPage: Int?) -> Unit
    ) = runBlocking {
        // runBlocking blocks the calling paging thread until the suspending search finishes.
        val response = service.searchEducators(query, goalUid, limit = limit, offset = offset)
        if (response is NetworkResponse.Success) {
            val items = response.body.data?.map { it.toEducator() } ?: emptyList()
            // With limit 10 and offset 20, 10 items give 30, while 7 items give null.
            val nextPage = if (items.size == limit && items.isNotEmpty()) offset + items.size else null
            callback(items, nextPage)
        } else {
            // On failure the callback is not called, and an Error state is posted only for the
            // first page.
            if (offset == 0)
                networkStatusLiveData.postValue(ApiStatePaged.Error(offset, response.errorData))
        }
    }
}
