/*
 * Loads a goal's batch courses page by page for the Paging library. Each load callback calls
 * executeQuery, which blocks on the service call and answers with the results and the next key.
 * Every load also reports its state through shared LiveData that the factory owns: network status,
 * a loading flag, the first-page error and the total count. Keys are offsets taken from the
 * response's next URL.
 */
package com.quadator.enrollments.epoxy

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.enrollments.data.remote.batch.BatchCourseData
import com.quadator.enrollments.data.remote.batch.BatchCourseFilterData
import com.quadator.enrollments.repository.EnrollmentsService
import kotlinx.coroutines.runBlocking

class EnrollmentBatchesDataSource(
    private val service: EnrollmentsService,
    private val goalUid: String,
    internal val networkStatusLiveData: MutableLiveData<ApiStatePaged>,
    internal val loadingLiveData: MutableLiveData<Boolean>,
    private val errorLiveData: MutableLiveData<NetworkResponse.ErrorData>,
    private val countLiveData: MutableLiveData<Int>
) : PageKeyedDataSource<Int, BatchCourseData>() {

    /**
     * Only the first load toggles loadingLiveData; later pages report progress only through
     * networkStatusLiveData.
     */
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, BatchCourseData>
    ) {
        networkStatusLiveData.postValue(ApiStatePaged.FirstPageLoading)
        loadingLiveData.postValue(true)
        // Offset 0 marks the first page, which is also the only case where the total count and
        // errors are published.
        executeQuery(0) { result, nextPageKey ->
            callback.onResult(result, null, nextPageKey)
            // Empty beats no-more-page: an empty first page reports EmptyData even when no next
            // key exists.
            if (result.isEmpty()) {
                networkStatusLiveData.postValue(ApiStatePaged.EmptyData)
            } else if (nextPageKey == null) {
                networkStatusLiveData.postValue(ApiStatePaged.NoMorePage)
            } else {
                networkStatusLiveData.postValue(ApiStatePaged.Success)
            }
            loadingLiveData.postValue(false)
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, BatchCourseData>
    ) {
        networkStatusLiveData.postValue(ApiStatePaged.NextPageLoading)
        val page = params.key
        executeQuery(page) { result, nextPageKey ->
            callback.onResult(result, nextPageKey)
            // A null next key ends paging. An empty page at a positive offset also reports
            // NoMorePage, even when the response still gives a next key.
            if (nextPageKey == null || (page > 0 && result.isEmpty())) {
                networkStatusLiveData.postValue(ApiStatePaged.NoMorePage)
            } else {
                networkStatusLiveData.postValue(ApiStatePaged.Success)
            }
        }
    }

    /**
     * Passes the response's next key as the adjacent key and always reports Success.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, BatchCourseData>
    ) {
        networkStatusLiveData.postValue(ApiStatePaged.NextPageLoading)
        val page = params.key
        executeQuery(page) { result, nextPageKey ->
            callback.onResult(result, nextPageKey)
            networkStatusLiveData.postValue(ApiStatePaged.Success)
        }
    }

    /**
     * The page argument is an offset. It is passed to getBatchesFilter positionally after a fixed
     * limit of 10.
     */
    fun executeQuery(
        page: Int,
        callback: (results: List<BatchCourseData>, nextPageKey: Int?) -> Unit
    ) {
        // runBlocking holds the calling thread until the suspend call returns, so the synchronous
        // load callbacks can be answered within this call.
        val response = runBlocking {
            service.getBatchesFilter(goalUid = goalUid, limit = 10, page)
        }
        if (response is NetworkResponse.Success) {
            val data = response.body
            // A null results list counts as an empty page.
            val results = data.results ?: listOf()
            val nextOffset = data.next
            if (page == 0)
                countLiveData.postValue(data.count ?: 0)
            // For a next URL ending in ?offset=20, the key becomes 20. A missing or non-numeric
            // offset gives null, which callers treat as the last page.
            if (nextOffset != null) {
                // The next page key is the "offset" query parameter of the next URL
                Uri.parse(nextOffset).getQueryParameter("offset")?.toIntOrNull().also { nextPageKey ->
                    callback(results, nextPageKey)
                }
            } else {
                callback(results, null)
            }
        } else {
            // On failure no callback runs. For offsets other than 0, only the loading flag is
            // cleared.
            loadingLiveData.postValue(false)
            if (page == 0) {
                errorLiveData.postValue(response.errorData)
                networkStatusLiveData
                    .postValue(ApiStatePaged.Error(page, response.errorData))
            }
        }
    }
}
