/*
 * Loads enrolled batch data for one goal and group type a page at a time, using the request offset
 * as the page key. Each load method first posts a loading state. It then calls executeQuery, which
 * blocks on the service call and passes the results and the next offset to a callback. The load
 * method forwards both to the paging callback and posts a final state to the shared
 * networkStatusLiveData.
 */
package com.quadator.platformbatches.datasource

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.apiServices.BatchGroupService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.runBlocking

class EnrollmentDataSource(
    private val service: BatchGroupService,
    private val goalUid: String,
    internal val networkStatusLiveData: MutableLiveData<ApiStatePaged>,
    private val groupType: String
) : PageKeyedDataSource<Int, Datum>() {

    companion object {
        /**
         * Sent as the page size on every request, whatever load size the paging params ask for.
         */
        const val pageSize = 5
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Datum>
    ) {
        networkStatusLiveData.postValue(ApiStatePaged.FirstPageLoading)
        // The first page always starts at offset 0, and its previous key is null, so the paging
        // library never loads before it.
        executeQuery(0) { data, offset ->
            callback.onResult(data, null, offset)
            if (data.isEmpty()) {
                networkStatusLiveData.postValue(ApiStatePaged.EmptyData)
            } else {
                // A non-empty page with no next offset holds everything, e.g. 3 items when the
                // page size is 5.
                if (offset == null) {
                    networkStatusLiveData.postValue(ApiStatePaged.NoMorePage)
                } else {
                    networkStatusLiveData.postValue(ApiStatePaged.Success)
                }
            }
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Datum>
    ) {
        networkStatusLiveData.postValue(ApiStatePaged.NextPageLoading)
        val offset = params.key
        executeQuery(offset) { data, lastOffset ->
            callback.onResult(data, lastOffset)
            // A null next offset ends paging, and so does an empty page past offset 0, even when a
            // next URL came back.
            if (lastOffset == null || (offset > 0 && data.isEmpty())) {
                networkStatusLiveData.postValue(ApiStatePaged.NoMorePage)
            } else {
                networkStatusLiveData.postValue(ApiStatePaged.Success)
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Datum>
    ) {
        networkStatusLiveData.postValue(ApiStatePaged.NextPageLoading)
        val offset = params.key
        executeQuery(offset) { data, lastOffset ->
            callback.onResult(data, lastOffset)
            // Posts Success whatever the page holds.
            networkStatusLiveData.postValue(ApiStatePaged.Success)
        }
    }

    fun executeQuery(offset: Int, callback: (List<Datum>, Int?) -> Unit) {
        // runBlocking holds the loading thread until the suspend call returns, so the callback
        // runs before the load method returns.
        runBlocking {
            when (val response =
                service.getEnrolledBatchData(goalUid, groupType, pageSize, offset)) {
                is NetworkResponse.Success -> {
                    val nextPage = response.body.next
                    val data = response.body.results ?: emptyList()
                    // The next page's offset is read from the "offset" query parameter of the next URL
                    val currentOffset = nextPage?.let {
                        // A next URL ending in ?limit=5&offset=10 gives 10, while a missing or
                        // non-numeric offset gives null, which ends paging.
                        Uri.parse(it).getQueryParameter("offset")?.toIntOrNull()
                    }
                    callback.invoke(data, currentOffset)
                }
                else -> {
                    // Failures on later pages post nothing and never call the paging callback, so
                    // NextPageLoading stays posted.
                    if (offset == 0) {
                        networkStatusLiveData.postValue(
                            ApiStatePaged.Error(
                                offset, response.errorData
                            )
                        )
                    }
                }
            }
        }
    }
}
