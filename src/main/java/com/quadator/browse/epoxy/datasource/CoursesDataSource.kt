/*
 * Pages batch courses for one goal from the browse service, keyed by an integer offset. The paging
 * library calls loadInitial once with offset 0, then loadAfter with each key returned. Each load
 * posts a loading state to the shared status LiveData, runs executeQuery, and posts a result state
 * based on the items and next key it receives. executeQuery blocks the calling thread until the
 * service answers.
 */
package com.quadator.browse.epoxy.datasource

import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.quadator.browse.data.remote.BatchCourseData
import com.quadator.browse.data.remote.BatchCourseFilterData
import com.quadator.browse.repo.BrowseService
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

import kotlinx.coroutines.runBlocking

class CoursesDataSource(
    private val service: BrowseService,
    private val goalUid: String,
    private val networkStatusLiveData: MutableLiveData<ApiStatePaged>,
    private val stateFilter: Int?,
    private val topicGroupFilter: String?
) : PageKeyedDataSource<Int, BatchCourseData>() {

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, BatchCourseData>
    ) {
        networkStatusLiveData.postValue(ApiStatePaged.FirstPageLoading)
        executeQuery(
            0,
            good@{ response, nextKey ->
                callback.onResult(response, null, nextKey)
                if (response.isEmpty()) {
                    // Only a stateFilter of exactly 0 together with a null or empty topic group
                    // counts as unfiltered, so a null stateFilter yields EmptyDataFilter.
                    if (stateFilter == 0 && topicGroupFilter.isNullOrEmpty())
                        networkStatusLiveData.postValue(ApiStatePaged.EmptyData)
                    else
                        networkStatusLiveData.postValue(ApiStatePaged.EmptyDataFilter)
                } else if (nextKey == null) {
                    // A non-empty first page with no next key means the whole list fit in one
                    // page.
                    networkStatusLiveData.postValue(ApiStatePaged.NoMorePage)
                } else {
                    networkStatusLiveData.postValue(ApiStatePaged.Success)
                }
            }
        )
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, BatchCourseData>
    ) {
        networkStatusLiveData.postValue(ApiStatePaged.NextPageLoading)
        val offset = params.key
        executeQuery(
            offset,
            good@{ response, nextKey ->
                callback.onResult(response, nextKey)
                // An empty page at a positive offset ends the list even when the server still sent
                // a next URL.
                if (nextKey == null || (offset > 0 && response.isEmpty())) {
                    networkStatusLiveData.postValue(ApiStatePaged.NoMorePage)
                } else {
                    networkStatusLiveData.postValue(ApiStatePaged.Success)
                }
            }
        )
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, BatchCourseData>
    ) {
        networkStatusLiveData.postValue(ApiStatePaged.NextPageLoading)
        val offset = params.key
        executeQuery(
            offset,
            good@{ response, nextKey ->
                callback.onResult(response, nextKey)
                // Backward loads always report Success, whatever the page holds.
                networkStatusLiveData.postValue(ApiStatePaged.Success)
            }
        )
    }

    // Fetches one page synchronously; the next key is the "offset" query parameter of the "next" URL.
    fun executeQuery(offset: Int, callback: (data: List<BatchCourseData>, key: Int?) -> Unit) =
        runBlocking {
            // The page size is fixed at 10 here, and a null topic group is sent as an empty
            // string.
            val response = service.getCoursesFilter(
                goalUid,
                stateFilter,
                10,
                offset,
                topicGroupFilter ?: ""
            )
            when (response) {
                is NetworkResponse.Success -> {
                    response.body.let {
                        val nextPage = it.next
                        val items = it.results ?: emptyList()
                        // For a next URL ending in ?offset=20&limit=10 this yields "20" and a key
                        // of 20; a missing next URL, a missing parameter or a non-numeric value
                        // gives a null key, which the loaders treat as the last page.
                        val offset =
                            nextPage?.let { Uri.parse(nextPage).getQueryParameter("offset") }
                        callback(items, offset?.toIntOrNull())
                    }
                }
                else -> {
                    // This offset is the method parameter, so the Error state is posted only for a
                    // failed first page.
                    if (offset == 0)
                        networkStatusLiveData.postValue(ApiStatePaged.Error(offset, response.errorData))
                }
            }
        }
}
