/*
 * Pages saved notes from SavedService into the Paging library, ten per request, with the server's
 * offset as the page key. Each load posts a paging state to the shared LiveData before and after
 * its request, so the UI can tell loading, empty, filtered-empty, more pages and end of list
 * apart. executeQuery serves all three load directions.
 */
package com.quadator.saved.epoxy.datasource

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.quadator.consumption.entitiesModule.saved.Result
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.ListMode
import com.quadator.consumption.networkingModule.apiServices.SavedService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.runBlocking

class SavedNotesDataSource(
    private val service: SavedService,
    private val goalUid: String,
    private val networkStatePagedLiveData: MutableLiveData<ApiStatePaged>,
    private val keyWord: String,
    private val filters: String,
    private val myNotesListMode: ListMode
) : PageKeyedDataSource<Int, Result>() {

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Result>
    ) {
        // The initial load always starts at offset 0 and ignores any requested key.
        networkStatePagedLiveData.postValue(ApiStatePaged.FirstPageLoading)
        executeQuery(0) { success, nextPageKey ->
            callback.onResult(success, null, nextPageKey)
            if (success.isEmpty()) {
                // An empty first page counts as filtered-empty only when filters are set and the
                // mode is not SEARCH; blank filters or SEARCH mode give EmptyData.
                if (filters.isNotBlank() && myNotesListMode != ListMode.SEARCH) {
                    networkStatePagedLiveData.postValue(ApiStatePaged.EmptyDataFilter)
                } else {
                    networkStatePagedLiveData.postValue(ApiStatePaged.EmptyData)
                }
            } else {
                networkStatePagedLiveData.postValue(ApiStatePaged.Success)
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Result>) {
        networkStatePagedLiveData.postValue(ApiStatePaged.NextPageLoading)
        val currentPageKey = params.key
        executeQuery(currentPageKey) { success, nextPageKey ->
            callback.onResult(success, nextPageKey)
            // The end of the list is reached when the server sends no next link or a later page
            // comes back empty; for example, key 20 with no results gives NoMorePage.
            if (nextPageKey == null || (currentPageKey > 0 && success.isEmpty())) {
                networkStatePagedLiveData.postValue(ApiStatePaged.NoMorePage)
            } else {
                networkStatePagedLiveData.postValue(ApiStatePaged.Success)
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Result>) {
        networkStatePagedLiveData.postValue(ApiStatePaged.NextPageLoading)
        val currentPageKey = params.key
        executeQuery(currentPageKey) { success, nextPageKey ->
            callback.onResult(success, nextPageKey)
            networkStatePagedLiveData.postValue(ApiStatePaged.Success)
        }
    }

    fun executeQuery(offset: Int, callback: (List<Result>, Int?) -> Unit) {
        // runBlocking makes the suspend call synchronous, so the callback runs before the load
        // method returns.
        runBlocking {
            val response = service.getSavedNotes(
                goalUid = goalUid,
                offset = offset,
                limit = 10,
                keyword = keyWord,
                filters = if(myNotesListMode == ListMode.DATA) filters else ""
            )
            when (response) {
                is NetworkResponse.Success -> {
                    // The next key is the offset query parameter of the next URL, so
                    // '...?offset=20&limit=10' gives 20; a missing link or a non-numeric offset
                    // gives null.
                    val nextKey = response.body.next?.let { Uri.parse(it).getQueryParameter("offset")?.toIntOrNull() }
                    callback(response.body.results ?: emptyList(), nextKey)
                }
                else -> {
                    // Failures are posted to the LiveData only for the first page.
                    if(offset == 0) {
                        networkStatePagedLiveData.postValue(ApiStatePaged.Error(offset, response.errorData))
                    }
                }
            }
        }
    }
}
