/*
 * Loads a goal's saved tests page by page for the paging library, with no filters or list mode.
 * Each load posts a loading state and fetches ten results from the offset given as the page key.
 * On success it passes the items and next offset to the paging callback, then posts a result state
 * to the shared status LiveData.
 */
package com.quadator.saved.epoxy.datasource

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.quadator.consumption.entitiesModule.saved.ResultTest
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.apiServices.SavedService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.runBlocking

class SavedTestDataSource(
    private val service: SavedService,
    private val goalUid: String,
    private val networkStatusLiveData: MutableLiveData<ApiStatePaged>,
    private val keyWord: String,
) : PageKeyedDataSource<Int, ResultTest>() {
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ResultTest>
    ) {
        networkStatusLiveData.postValue(ApiStatePaged.FirstPageLoading)
        // The first page always uses offset 0. An empty first page always posts EmptyData, since
        // no filters apply here.
        executeQuery(0) { items, nextPageKey ->
            callback.onResult(items, null, nextPageKey)
            if (items.isEmpty()) {
                networkStatusLiveData.postValue(ApiStatePaged.EmptyData)
            } else {
                networkStatusLiveData.postValue(ApiStatePaged.Success)
            }

        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ResultTest>
    ) {
        networkStatusLiveData.postValue(ApiStatePaged.NextPageLoading)
        val nextPageNumber = params.key
        executeQuery(nextPageNumber) { items, nextPageKey ->
            callback.onResult(items, nextPageKey)
            // Success needs a next offset and, past offset 0, a non-empty page. For example, key
            // 10 with 0 items posts NoMorePage even if a next offset comes back.
            if (nextPageKey != null && (nextPageNumber <= 0 || items.isNotEmpty())) {
                networkStatusLiveData.postValue(ApiStatePaged.Success)
            } else {
                networkStatusLiveData.postValue(ApiStatePaged.NoMorePage)
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ResultTest>) {
        networkStatusLiveData.postValue(ApiStatePaged.NextPageLoading)
        executeQuery(params.key) { items, adjacentPageKey ->
            callback.onResult(items, adjacentPageKey)
            networkStatusLiveData.postValue(ApiStatePaged.Success)
        }
    }

    fun executeQuery(
        pageNumber: Int,
        callback: (List<ResultTest>, nextPageKey: Int?) -> Unit
    ) {
        // Blocks the thread calling the load method until the service answers, so the callback is
        // invoked synchronously.
        runBlocking {
            val response = service.getSavedTests(
                goalUid = goalUid,
                offset = pageNumber,
                limit = 10,
                keyword = keyWord
            )
            when (response) {
                is NetworkResponse.Success -> {
                    // Missing results become an empty list.
                    val items = response.body.results ?: emptyList()
                    // The next page key is the "offset" query parameter of the next URL
                    val nextPageKey = response.body.next?.let { nextPage ->
                        val uri = Uri.parse(nextPage)
                        // The offset query parameter of the next URL becomes the next key. With no
                        // next URL or a non-integer value, the key is null and paging stops after
                        // this page.
                        uri.getQueryParameter("offset")?.toIntOrNull()
                    }
                    callback(items, nextPageKey)
                }
                else -> {
                    // Errors are posted only for the first page. A failed later page leaves the
                    // callback uncalled and the status at NextPageLoading.
                    if (pageNumber == 0) {
                        networkStatusLiveData.postValue(ApiStatePaged.Error(pageNumber, response.errorData))
                    }
                }
            }
        }
    }

}
