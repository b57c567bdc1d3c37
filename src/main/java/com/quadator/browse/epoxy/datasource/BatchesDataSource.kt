/*
 * Loads pages of batch courses for one goal with fixed state, time and educator filters, using
 * numeric offsets as page keys. Each paging callback posts a loading state to
 * networkStatusLiveData, runs executeQuery, passes the list and the offset parsed from the
 * response to Paging, and then posts a result state. executeQuery also posts the server's total
 * count when batchesCount is given, and it reports errors only for offset 0.
 */
package com.quadator.browse.epoxy.datasource

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.quadator.browse.data.remote.BatchCourseData
import com.quadator.browse.repo.BrowseService
import com.quadator.consumption.basestylemodule.extensions.stringifyList
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.runBlocking

class BatchesDataSource(
    private val service: BrowseService,
    private val goalUid: String,
    private val networkStatusLiveData: MutableLiveData<ApiStatePaged>,
    private val educatorFilter: List<String>,
    private val stateFilter: Int,
    private val timeFilter: Int,
    private val feedType: Int?,
    private val version: String,
    private val limit: Int,
    private val batchesCount: MutableLiveData<Int>? = null
) : PageKeyedDataSource<Int, BatchCourseData>() {

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, BatchCourseData>
    ) {
        networkStatusLiveData.postValue(ApiStatePaged.FirstPageLoading)
        // The first load always starts at offset 0. The offset parsed from the response becomes
        // the next-page key, and the earlier key is null.
        executeQuery(0, version) { list: List<BatchCourseData>, previousPage: Int? ->
            callback.onResult(list, null, previousPage)
            if (list.isEmpty()) {
                // An empty result with every filter at zero or empty posts EmptyData. Any active
                // filter posts EmptyDataFilter instead; for example, timeFilter 2 with no results.
                if (stateFilter == 0 && timeFilter == 0 && educatorFilter.isEmpty()) {
                    networkStatusLiveData.postValue(ApiStatePaged.EmptyData)
                }else{
                    networkStatusLiveData.postValue(ApiStatePaged.EmptyDataFilter)
                }
                return@executeQuery
            }
            // When the response has no next offset, this single page is the whole list.
            if (previousPage == null) {
                networkStatusLiveData.postValue(ApiStatePaged.NoMorePage)
            } else {
                networkStatusLiveData.postValue(ApiStatePaged.Success)
            }
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, BatchCourseData>
    ) {
        networkStatusLiveData.postValue(ApiStatePaged.NextPageLoading)
        executeQuery(params.key, version) { list: List<BatchCourseData>, previousPage: Int? ->
            callback.onResult(list, previousPage)
            // Success needs another offset plus either a key of 0 or below or a non-empty page.
            // For example, key 20 returning an empty list with a next offset still posts
            // NoMorePage.
            if (previousPage != null && (params.key <= 0 || list.isNotEmpty())) {
                networkStatusLiveData.postValue(ApiStatePaged.Success)
            } else {
                networkStatusLiveData.postValue(ApiStatePaged.NoMorePage)
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, BatchCourseData>
    ) {
        networkStatusLiveData.postValue(ApiStatePaged.NextPageLoading)
        executeQuery(params.key, version) { list: List<BatchCourseData>, nextPage: Int? ->
            callback.onResult(list, nextPage)
            networkStatusLiveData.postValue(ApiStatePaged.Success)
        }
    }

    // Fetches one page synchronously; the next key is the "offset" query parameter of the response's next URL.
    fun executeQuery(
        offset: Int,
        version: String,
        callback: (List<BatchCourseData>, Int?) -> Unit
    ): Unit = runBlocking {
        // runBlocking holds the calling thread until the service returns, so the callback runs
        // before the load method returns.
        val request = service.getBatchesFilter(
            version,
            goalUid,
            stateFilter,
            timeFilter,
            educatorFilter.stringifyList(),
            limit,
            offset,
            feedType
        )
        if (request is NetworkResponse.Success) {
            request.body.let {
                batchesCount?.postValue(it.count ?: 0)
                val next = it.next
                val results = it.results ?: listOf()
                // A next URL with offset=20 yields 20. A null URL, or a missing or non-numeric
                // offset, yields null, which ends the paging.
                val nextPage = next?.let { url -> Uri.parse(url) }?.getQueryParameter("offset")?.toIntOrNull()
                callback(results, nextPage)
            }
        } else {
            // Failures on later pages post no state and never call the callback.
            if (offset == 0) {
                networkStatusLiveData.postValue(ApiStatePaged.Error(offset, request.errorData))
            }
        }
    }
}
