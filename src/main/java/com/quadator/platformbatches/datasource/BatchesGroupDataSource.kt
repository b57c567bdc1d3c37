/*
 * Loads pages of Datum rows from the batch group service into a paging list, keyed by offset, and
 * reports progress through a shared LiveData of ApiStatePaged. Each load method posts a loading
 * state, calls executeQuery with its page key, passes the rows to the paging callback and then
 * posts a final state. executeQuery blocks the calling thread until the request finishes. It takes
 * the next key from the offset query parameter of the response's next link.
 */
package com.quadator.platformbatches.datasource

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.preSubscriptionModel.PreSubscriptionFilterData
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.apiServices.BatchGroupService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.runBlocking

class BatchesGroupDataSource(
    private val service: BatchGroupService,
    private val goalUid: String,
    internal val networkStatusLiveData: MutableLiveData<ApiStatePaged>,
    private val groupType: Int,
    private val classType: Int
) : PageKeyedDataSource<Int, Datum>() {

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Datum>
    ) {
        networkStatusLiveData.postValue(ApiStatePaged.FirstPageLoading)
        // The first request uses offset 0. A null next key, from a missing next link, tells the
        // paging library there are no later pages.
        executeQuery(0) { list, nextPage ->
            // No args for prev, otherwise a page is loaded unnecessarily
            callback.onResult(list, null, nextPage)

            // The empty check runs first, so an empty first page reports EmptyData even when a
            // next link is present.
            if (list.isEmpty()) {
                networkStatusLiveData.postValue(ApiStatePaged.EmptyData)
            } else if(nextPage == null)
                networkStatusLiveData.postValue(ApiStatePaged.NoMorePage)
            else {
                networkStatusLiveData.postValue(ApiStatePaged.Success)
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Datum>) {
        networkStatusLiveData.postValue(ApiStatePaged.NextPageLoading)
        // The key is the offset that executeQuery parsed from the previous response's next link.
        val pageNo = params.key
        executeQuery(pageNo) { list, nextPage ->
            callback.onResult(list,  nextPage)
            // An empty page after the first one also means there is nothing more to load
            if(nextPage == null || (pageNo > 0 && list.isEmpty())) {
                networkStatusLiveData.postValue(ApiStatePaged.NoMorePage)
            } else {
                networkStatusLiveData.postValue(ApiStatePaged.Success)
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Datum>) {
        networkStatusLiveData.postValue(ApiStatePaged.NextPageLoading)
        // loadInitial passes null as the previous key, so the paging library does not ask for
        // pages before the first one.
        executeQuery(params.key) { list, nextPage ->
            callback.onResult(list, nextPage)
            networkStatusLiveData.postValue(ApiStatePaged.Success)
        }
    }

    fun executeQuery(
        pageNo: Int,
        callback: (List<Datum>, Int?) -> Unit
    ) {
        // This waits on the current thread for the suspend service call, so the callback has run
        // before the load method returns.
        runBlocking {
            when (val apiResponse = service.getBatchesGroupFilterV2(
                goalUid = goalUid,
                groupType = groupType,
                limit = 5,
                offset =  pageNo,
                classType = classType
            )) {
                is NetworkResponse.Success -> {
                    // A missing results list is treated as an empty page.
                    callback.invoke(apiResponse.body.results ?: emptyList(),
                        apiResponse.body.next?.let {
                            // For example, a next link ending in ?offset=10&limit=5 gives key 10,
                            // while a missing or non-numeric offset gives null and paging stops.
                            Uri.parse(it).getQueryParameter("offset")?.toIntOrNull()
                        })
                }
                else -> {
                    // On failure only the first page posts an Error state, and the paging callback
                    // is not invoked for any page.
                    if (pageNo == 0) {
                        networkStatusLiveData.postValue(ApiStatePaged.Error(pageNo, apiResponse.errorData))
                    }
                }
            }
        }
    }
}
