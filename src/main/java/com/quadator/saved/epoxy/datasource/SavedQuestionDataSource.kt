/*
 * Pages saved questions from SavedService by offset, ten per request, through the legacy
 * PageKeyedDataSource. Each load posts a loading state to the shared LiveData and then a result
 * state. executeQuery blocks until the call returns. It reads the next offset from the offset
 * query parameter of the response's next URL and calls back only on success. A failure posts Error
 * only for the first page; on later pages nothing is posted and the paging callback is not called.
 */
package com.quadator.saved.epoxy.datasource

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.ListMode
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.saved.data.remote.QuestionResult
import com.quadator.saved.repository.SavedService
import kotlinx.coroutines.runBlocking

class SavedQuestionDataSource(
    private val service: SavedService,
    private val goalUid: String,
    private val networkStatusLiveData: MutableLiveData<ApiStatePaged>,
    private val keyWord: String,
    private val filters: String,
    private val savedQuestionListMode: ListMode,
) :
    PageKeyedDataSource<Int, QuestionResult>() {

    //initial load
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, QuestionResult>
    ) {
        // The first page always starts at offset 0.
        val offset = 0
        networkStatusLiveData.postValue(ApiStatePaged.FirstPageLoading)
        // A null previous key is passed, so paging never requests pages before the first one.
        executeQuery(offset) { results, next ->
            callback.onResult(results, null, next)
            if (results.isEmpty()) {
                // An empty result with filters set outside search mode gives EmptyDataFilter
                // instead of EmptyData.
                if(filters.isNotBlank() && savedQuestionListMode !=ListMode.SEARCH)
                    networkStatusLiveData.postValue(ApiStatePaged.EmptyDataFilter)
                else
                    networkStatusLiveData.postValue(ApiStatePaged.EmptyData)
            } else
                networkStatusLiveData.postValue(ApiStatePaged.Success)
        }
    }

    //Load after (scroll down)
    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, QuestionResult>
    ) {
        networkStatusLiveData.postValue(ApiStatePaged.NextPageLoading)
        val offset = params.key.toInt()
        executeQuery(offset) { results, next ->
            callback.onResult(results, next)
            // NoMorePage when the server gave no usable next offset, or when a later page came
            // back empty.
            if(next==null || (offset>0 && results.isEmpty()))
                networkStatusLiveData.postValue(ApiStatePaged.NoMorePage)
            else
                networkStatusLiveData.postValue(ApiStatePaged.Success)
        }
    }

    //Load before (scroll up)
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, QuestionResult>
    ) {
        networkStatusLiveData.postValue(ApiStatePaged.NextPageLoading)
        val offset = params.key.toInt()
        executeQuery(offset) { results, next ->
            callback.onResult(results, next)
            networkStatusLiveData.postValue(ApiStatePaged.Success)
        }
    }

    //Method to make request
    fun executeQuery(
        offset: Int,
        callback: (results: List<QuestionResult>, next: Int?) -> Unit
    ) {
        // Blocks the thread that paging calls load on until the suspend request finishes.
        runBlocking {
            // Filters are sent only in DATA mode; other modes send an empty string, so a search
            // ignores them.
            when (val savedQuestionNetworkResponse =
                service.getSavedQuestions(
                    goalUid = goalUid,
                    offset = offset,
                    limit = 10,
                    keyword = keyWord,
                    filters = if(savedQuestionListMode == ListMode.DATA) filters else ""
                )) {
                is NetworkResponse.Success -> {
                    val savedQuestion = savedQuestionNetworkResponse.body
                    val next = savedQuestion.next
                    var offset: Int? = null
                    if (next != null)
                        // For example, a next URL ending "?offset=20&limit=10" gives 20. A missing
                        // or non-numeric offset gives null, which ends paging.
                        offset = Uri.parse(next).getQueryParameter("offset")?.toIntOrNull()
                    // Null results are treated as an empty page.
                    callback.invoke(savedQuestion.results ?: emptyList(), offset)
                }
                else -> {
                    // Failures on later pages post nothing.
                    if (offset == 0)
                        networkStatusLiveData.postValue(ApiStatePaged.Error(offset,savedQuestionNetworkResponse.errorData))
                }
            }
        }
    }
}
