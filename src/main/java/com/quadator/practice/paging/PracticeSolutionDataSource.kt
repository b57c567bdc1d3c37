/*
 * Loads one practice session's solutions from the network page by page, keyed by an integer
 * offset. Each load method posts a loading state and calls executeQuery, which blocks on the
 * service call, reads the next offset and returns the questions through a lambda. The load method
 * then hands the page to the paging callback and posts its final state.
 */
package com.quadator.practice.paging

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.practice.api.data.response.PracticeSessionResponse
import com.quadator.practice.data.models.response.PracticeSolutionResponse
import com.quadator.practice.data.repository.PracticeFeatureApiService
import kotlinx.coroutines.runBlocking

/**
 * sessionUId and questionViewed go unchanged with every request; only the offset differs between
 * pages.
 */
class PracticeSolutionDataSource(
    private val service: PracticeFeatureApiService,
    private val networkStatePagedLiveData: MutableLiveData<ApiStatePaged>,
    private val accuracy: MutableLiveData<PracticeSolutionResponse.Accuracy?>,
    private val sessionUId: String,
    private val questionViewed: Int
) : PageKeyedDataSource<Int, PracticeSessionResponse.QuestionAndAnswer>() {
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, PracticeSessionResponse.QuestionAndAnswer>
    ) {
        networkStatePagedLiveData.postValue(ApiStatePaged.FirstPageLoading)
        // The first page starts at offset 0, which is also the only offset that makes executeQuery
        // publish accuracy.
        val firstPageQueryOffset = 0
        executeQuery(firstPageQueryOffset) { response, nextOffset ->
            callback.onResult(response, null, nextOffset)
            // An empty first page posts EmptyData rather than Success, so observers can tell an
            // empty session from a loaded one.
            if (response.isEmpty()) {
                networkStatePagedLiveData.postValue(ApiStatePaged.EmptyData)
            } else {
                networkStatePagedLiveData.postValue(ApiStatePaged.Success)
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, PracticeSessionResponse.QuestionAndAnswer>
    ) {
        networkStatePagedLiveData.postValue(ApiStatePaged.NextPageLoading)
        executeQuery(params.key) { response, nextOffset ->
            callback.onResult(response, nextOffset)
            // Success is posted even when the page is empty or no key follows.
            networkStatePagedLiveData.postValue(ApiStatePaged.Success)
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, PracticeSessionResponse.QuestionAndAnswer>
    ) {
        networkStatePagedLiveData.postValue(ApiStatePaged.NextPageLoading)
        val currentQueryOffset = params.key
        executeQuery(currentQueryOffset) { response, nextOffset ->
            callback.onResult(response, nextOffset)
            // A missing next offset or an empty later page ends paging. For example, a next URL
            // with offset=20 gives key 20 and Success, while no next URL gives null and
            // NoMorePage.
            if ((nextOffset == null) || (currentQueryOffset > 0 && response.isEmpty()))
                networkStatePagedLiveData.postValue(ApiStatePaged.NoMorePage)
            else
                networkStatePagedLiveData.postValue(ApiStatePaged.Success)
        }
    }

    /**
     * On failure the callback is not called, and Error is posted with the failed offset.
     */
    fun executeQuery(
        offset: Int,
        callback: (list: List<PracticeSessionResponse.QuestionAndAnswer>, nextOffset: Int?) -> Unit
    ) {
        // runBlocking holds the calling thread until the service replies, so the lambda runs
        // before the load method returns.
        runBlocking {
            when (val response =
                service.fetchSolutionForSessionId(sessionUId, offset, questionViewed)) {
                is NetworkResponse.Success -> {
                    val solutionResponse = response.body
                    // The next page offset is read from the "offset" query parameter of the next URL
                    val nextOffset = solutionResponse.next?.let { nextString ->
                        Uri.parse(nextString).getQueryParameter("offset")?.toIntOrNull()
                    }
                    // A missing data block or question list gives an empty page, not an error.
                    val list = solutionResponse.data?.questions ?: listOf()
                    // Accuracy comes only with the first page, so later pages never overwrite it;
                    // a missing data block posts null.
                    if (offset == 0) {
                        accuracy.postValue(solutionResponse.data?.accuracy)
                    }
                    callback(list, nextOffset)
                }
                else -> {
                    // The failed offset goes with the error data, so an observer knows which page
                    // failed.
                    networkStatePagedLiveData.postValue(
                        ApiStatePaged.Error(
                            offset,
                            response.errorData
                        )
                    )
                }
            }
        }
    }
}
