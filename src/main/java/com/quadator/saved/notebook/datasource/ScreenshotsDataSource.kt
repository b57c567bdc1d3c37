/*
 * Feeds screenshot note results for one goal into Paging, reporting progress through a shared
 * ApiStatePaged LiveData. Each load method posts a loading state, calls executeQuery with an
 * offset, passes the kept results and next offset to the Paging callback, then posts a result
 * state.
 */
package com.quadator.saved.notebook.datasource

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.saved.data.remote.NotesResult
import com.quadator.saved.repository.SavedService
import kotlinx.coroutines.runBlocking

class ScreenshotsDataSource(
    private val service: SavedService,
    private val goalUid: String,
    private val networkStatePagedLiveData: MutableLiveData<ApiStatePaged>
) :
    PageKeyedDataSource<Int, NotesResult>() {
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, NotesResult>
    ) {
        networkStatePagedLiveData.postValue(ApiStatePaged.FirstPageLoading)
        // The first page starts at offset 0 and gives no previous key, so Paging does not ask to
        // load before it.
        executeQuery(0) { notesResults, pageKey ->
            callback.onResult(notesResults, null, pageKey)
            // Results dropped by the note filter count as absent, so a page of only filtered
            // results posts EmptyData.
            if (notesResults.isEmpty()) networkStatePagedLiveData.postValue(ApiStatePaged.EmptyData)
            else networkStatePagedLiveData.postValue(ApiStatePaged.Success)
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, NotesResult>
    ) {
        networkStatePagedLiveData.postValue(ApiStatePaged.NextPageLoading)
        executeQuery(params.key) { notesResults, pageKey ->
            callback.onResult(notesResults, pageKey)
            networkStatePagedLiveData.postValue(ApiStatePaged.Success)
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, NotesResult>
    ) {
        networkStatePagedLiveData.postValue(ApiStatePaged.NextPageLoading)
        executeQuery(params.key) { notesResults, pageKey ->
            callback.onResult(notesResults, pageKey)
            // Success needs a next key and, past offset 0, a non-empty page; e.g. offset 20
            // returning ten results but no next URL posts NoMorePage.
            if (pageKey != null && (params.key <= 0 || !notesResults.isNullOrEmpty())) {
                networkStatePagedLiveData.postValue(ApiStatePaged.Success)
            } else networkStatePagedLiveData.postValue(ApiStatePaged.NoMorePage)
        }
    }

    /**
     * runBlocking holds the paging thread until the service call returns, so listing runs inside
     * the load method; each request asks for 10 items.
     */
    fun executeQuery(offset: Int, listing: (List<NotesResult>, Int?) -> Unit) = runBlocking {
        when (val response = service.getScreenshots(
            goalUid = goalUid,
            offset = offset,
            limit = 10,
            filters = "{\"category\":[30]}"
        )) {
            is NetworkResponse.Success -> {
                // The next page offset is read from the "next" URL's query string
                val nextPageKey = response.body?.next?.let {
                    Uri.parse(it)
                        .getQueryParameter("offset")?.toIntOrNull()
                }
                // Only keep results that carry note items
                val noteList = response.body?.results.orEmpty()
                    .mapNotNull { it.takeIf { it?.notes?.noteItems != null } }
                listing(noteList, nextPageKey)
            }
            else -> {
                // On later pages nothing is posted and listing is not called, so the callback gets
                // no result.
                if (offset == 0)
                    networkStatePagedLiveData.postValue(ApiStatePaged.Error(offset, response.errorData))
            }
        }
    }
}
