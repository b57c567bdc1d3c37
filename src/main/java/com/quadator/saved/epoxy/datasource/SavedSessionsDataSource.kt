/*
 * Loads a goal's saved sessions page by page for the paging library and reports progress through a
 * status LiveData it is given. Each load method posts a loading state and calls executeQuery with
 * an offset. On success it hands the items and next offset to the paging callback, then posts a
 * result state. executeQuery blocks on the suspend service call and takes the next key from the
 * response's next URL. The keyword, filters and list mode stay fixed for the life of the instance.
 */
package com.quadator.saved.epoxy.datasource

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.quadator.consumption.entitiesModule.saved.session.SavedSession
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.ListMode
import com.quadator.consumption.networkingModule.apiServices.SavedService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.runBlocking

class SavedSessionsDataSource(
    private val service: SavedService,
    private val goalUid: String,
    private val networkStatusLiveData: MutableLiveData<ApiStatePaged>,
    private val keyWord: String,
    private val filters: String,
    private val savedSessionListMode: ListMode,
) : PageKeyedDataSource<Int, SavedSession>() {

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, SavedSession>
    ) {
        networkStatusLiveData.postValue(ApiStatePaged.FirstPageLoading)
        // The first request always starts at offset 0. Passing null as the previous key marks this
        // page as having nothing before it.
        executeQuery(0) { items, nextPageKey ->
            callback.onResult(items, null, nextPageKey)
            if (items.isEmpty()) {
                // An empty first page posts EmptyDataFilter only when filters are non-blank and
                // the mode is not SEARCH; otherwise it posts EmptyData.
                if (filters.isNotBlank() && savedSessionListMode != ListMode.SEARCH) {
                    networkStatusLiveData.postValue(ApiStatePaged.EmptyDataFilter)
                } else {
                    networkStatusLiveData.postValue(ApiStatePaged.EmptyData)
                }
            } else {
                networkStatusLiveData.postValue(ApiStatePaged.Success)
            }

        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SavedSession>
    ) {
        networkStatusLiveData.postValue(ApiStatePaged.NextPageLoading)
        val nextPageNumber = params.key
        executeQuery(nextPageNumber) { items, nextPageKey ->
            callback.onResult(items, nextPageKey)
            // Example: key 10 returning 10 items with a next offset of 20 posts Success. An empty
            // page, or a missing or unparsable next offset, posts NoMorePage.
            if (nextPageKey != null && (nextPageNumber <= 0 || items.isNotEmpty())) {
                networkStatusLiveData.postValue(ApiStatePaged.Success)
            } else {
                networkStatusLiveData.postValue(ApiStatePaged.NoMorePage)
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SavedSession>
    ) {
        networkStatusLiveData.postValue(ApiStatePaged.NextPageLoading)
        executeQuery(params.key) { items, adjacentPageKey ->
            callback.onResult(items, adjacentPageKey)
            networkStatusLiveData.postValue(ApiStatePaged.Success)
        }
    }

    fun executeQuery(
        pageNumber: Int,
        callback: (List<SavedSession>, nextPageKey: Int?) -> Unit
    ) {
        // runBlocking holds the calling thread until the service answers, so the callback runs
        // before the load method returns.
        runBlocking {
            // Filters only apply in DATA mode
            val response = service.getSavedSessions(
                goalUid = goalUid,
                offset = pageNumber,
                limit = 10,
                keyword = keyWord,
                filters = if(savedSessionListMode == ListMode.DATA) filters else ""
            )
            when (response) {
                is NetworkResponse.Success -> {
                    // A null results list is treated as an empty page.
                    val items = response.body.results ?: emptyList()
                    // The next page key is the "offset" query parameter of the next URL
                    val nextPageKey = response.body.next?.let { nextPage ->
                        val uri = Uri.parse(nextPage)
                        // A next URL whose offset parameter is 20 yields key 20. No next URL, or a
                        // non-integer offset, gives null, which ends paging after this page.
                        uri.getQueryParameter("offset")?.toIntOrNull()
                    }
                    callback(items, nextPageKey)
                }
                else -> {
                    // Only a failed first request posts Error. For later pages the callback is not
                    // called, and no state follows the loading state.
                    if (pageNumber == 0) {
                        networkStatusLiveData
                            .postValue(ApiStatePaged.Error(pageNumber, response.errorData))
                    }
                }
            }
        }
    }
}
