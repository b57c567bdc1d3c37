/*
 * Loads a user's doubts page by page from AadService for the Paging library, using the API's
 * offset as the page key. Each load method first posts a loading state to the shared
 * networkStatusLiveData and then calls executeQuery. executeQuery blocks on the service call,
 * removes duplicate results by uid and reads the next offset from the response's next URL. The
 * load method passes those to the paging callback and posts a final status. On a failed response
 * only an Error status is posted, and the paging callback is not called.
 */
package com.quadator.askadoubt.paging

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.quadator.askadoubt.model.mydoubts.ResultDoubts
import com.quadator.askadoubt.repository.AadService
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.runBlocking

class MyDoubtsDataSource(private val service: AadService, private val goalUid: String, private val subject: String, private val state: String, internal val networkStatusLiveData: MutableLiveData<ApiStatePaged>) :
    PageKeyedDataSource<Int, ResultDoubts>() {

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, ResultDoubts>) {
        networkStatusLiveData.postValue(ApiStatePaged.FirstPageLoading)
        // The first page starts at offset 0, and null is given as the previous key, so no page is
        // requested before it.
        executeQuery(0) { doubts, nextPage ->
            callback.onResult(doubts, null, nextPage)
            if (doubts.isEmpty()) {
                networkStatusLiveData.postValue(ApiStatePaged.EmptyData)
            } else {
                networkStatusLiveData.postValue(ApiStatePaged.Success)
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ResultDoubts>) {
        networkStatusLiveData.postValue(ApiStatePaged.NextPageLoading)
        val offSet = params.key
        executeQuery(offSet) { doubts, nextPage ->
            callback.onResult(doubts, nextPage)
            // NoMorePage is posted when the response has no usable next offset, or when a page
            // past offset 0 comes back empty.
            if (nextPage == null || (offSet > 0 && doubts.isEmpty())) {
                networkStatusLiveData.postValue(ApiStatePaged.NoMorePage)
            } else {
                networkStatusLiveData.postValue(ApiStatePaged.Success)
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ResultDoubts>) {
        networkStatusLiveData.postValue(ApiStatePaged.NextPageLoading)
        executeQuery(params.key) { doubts, nextPage ->
            callback.onResult(doubts, nextPage)
            networkStatusLiveData.postValue(ApiStatePaged.Success)
        }
    }

    // Runs the query against the API synchronously and passes the de-duplicated result and next offset to callback
    fun executeQuery(page: Int, callback: (List<ResultDoubts>, nextPage: Int?) -> Unit) = runBlocking {
        val response = service.getMyDoubts(goalUid, page, 10, false, subject, state)
        when (response) {
            is NetworkResponse.Success -> {
                val nextPage = response.body.next
                // A null results list becomes empty, and for repeated uids only the first item is
                // kept.
                val myDoubts = response.body.results.orEmpty().distinctBy { it.uid }
                // For example, a next URL ending in ?offset=20&limit=10 gives 20, while a missing
                // or non-numeric offset parameter gives null, which ends paging.
                val nextPageNumber = nextPage?.let { Uri.parse(it).getQueryParameter("offset")?.toIntOrNull() }
                callback(myDoubts, nextPageNumber)
            }
            else -> {
                // The error records the offset that failed so it can be retried.
                networkStatusLiveData.postValue(ApiStatePaged.Error(page, response.errorData))
            }
        }
    }

}
