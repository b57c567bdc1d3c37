/*
 * Loads saved notes for one goal page by page from SavedService, keyed by offset. Each load
 * callback posts a loading state, runs executeQuery, passes the page and the next offset to the
 * paging callback, and then posts a result state to the shared LiveData.
 */
package com.quadator.saved.notebook.datasource

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.ListMode
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.saved.data.remote.NotesResult
import com.quadator.saved.repository.SavedService
import kotlinx.coroutines.runBlocking

class SavedNotesDataSource(
    private val service: SavedService,
    private val goalUid: String,
    val networkStatePagedLiveData: MutableLiveData<ApiStatePaged>,
    private val keyWord: String,
    val filters: String,
    val myNotesListMode: ListMode
) : PageKeyedDataSource<Int, NotesResult>() {

    /**
     * Page size sent as the request limit. The next key comes from the server's next link, not
     * from adding this to the offset.
     */
    private val limit = 10

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, NotesResult>
    ) {
        // The first page always starts at offset 0 and reports no previous key.
        val offset = 0
        networkStatePagedLiveData.postValue(ApiStatePaged.FirstPageLoading)
        executeQuery(offset) { list, next ->
            callback.onResult(list, null, next)
            // An empty first page chooses its empty state. Blank filters or SEARCH mode give
            // EmptyData, while non-blank filters in any other mode give EmptyDataFilter.
            if (list.isEmpty()) {
                if (filters.isNullOrBlank()|| myNotesListMode == ListMode.SEARCH) {
                    networkStatePagedLiveData.postValue(ApiStatePaged.EmptyData)
                } else {
                    networkStatePagedLiveData.postValue(ApiStatePaged.EmptyDataFilter)
                }
            } else {
                networkStatePagedLiveData.postValue(ApiStatePaged.Success)
            }
        }
    }


    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, NotesResult>
    ) {
        networkStatePagedLiveData.postValue(ApiStatePaged.NextPageLoading)
        val offset = params.key as Int
        executeQuery(offset) { list, next ->
            callback.onResult(list,next)
            // A null next key, or an empty page past offset 0, ends the list. For example, offset
            // 20 returning no rows posts NoMorePage.
            if (next==null || (offset>0 && list.isEmpty()))
                networkStatePagedLiveData.postValue(ApiStatePaged.NoMorePage)
            else
                networkStatePagedLiveData.postValue(ApiStatePaged.Success)
        }
    }


    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, NotesResult>
    ) {
        networkStatePagedLiveData.postValue(ApiStatePaged.NextPageLoading)
        val offset = params.key as Int
        executeQuery(offset){list: List<NotesResult>, next: Int? ->
            callback.onResult(list, next)
            networkStatePagedLiveData.postValue(ApiStatePaged.Success)
        }
    }

    fun executeQuery(offset: Int, callback: (List<NotesResult>, Int?) -> Unit) {
        // runBlocking holds the calling thread until the request returns, so the callback runs
        // before the load method returns.
        runBlocking {
            // Filters are sent only in DATA mode. Other modes send an empty string instead.
            val networkResponse =
                service.getSavedNotes(
                    goalUid = goalUid,
                    offset = offset,
                    limit = limit,
                    keyword = keyWord,
                    filters = if(myNotesListMode == ListMode.DATA) filters else ""
                )
            // Send event for the first page
            when (networkResponse) {
                is NetworkResponse.Success -> {
                    // The next key is read from the offset query parameter of the next link, so a
                    // link with offset=20&limit=10 yields 20. A null link, or a missing or
                    // non-numeric parameter, yields null.
                    val nextOffset = (networkResponse.body.next)?.run{
                        Uri.parse(this).getQueryParameter("offset")?.toIntOrNull()
                    }
                    callback(networkResponse.body.results ?: emptyList(), nextOffset)
                }
                else -> {
                    // A failure posts an Error state only at offset 0. At later offsets it posts
                    // nothing and does not invoke the callback.
                    if (offset == 0)
                        networkStatePagedLiveData.postValue(ApiStatePaged.Error(offset,networkResponse.errorData))
                }
            }
        }
    }

}
