/*
 * Loads a session's solution questions page by page for the paging library, using an offset as the
 * page key and asking for 10 items per request. Each load method first posts a loading state to
 * the shared LiveData and then calls executeQuery. executeQuery waits for the API call, takes the
 * next offset from the response, and passes it with the questions to a lambda. That lambda hands
 * the page to the paging callback and posts Success, EmptyData or NoMorePage; a failed call posts
 * Error instead.
 */
package com.quadator.compete.paging.source

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.quadator.compete.data.models.response.CompeteSolutionResponse
import com.quadator.compete.data.repository.CompeteFeatureApiService
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.runBlocking

class CompeteSolutionsDataSource(
    private val service: CompeteFeatureApiService,
    val networkStatePagedLiveData: MutableLiveData<ApiStatePaged>,
    private val sessionUId: String
) : PageKeyedDataSource<Int, CompeteSolutionResponse.QuestionAndAnswer>() {

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, CompeteSolutionResponse.QuestionAndAnswer>) {
        networkStatePagedLiveData.postValue(ApiStatePaged.FirstPageLoading)
        // The first page always starts at offset 0, whatever params hold, and the null previous
        // key means no earlier page can be loaded.
        executeQuery(0) { questions, page ->
            callback.onResult(questions, null, page)
            if (questions.isEmpty()) networkStatePagedLiveData.postValue(ApiStatePaged.EmptyData)
            else networkStatePagedLiveData.postValue(ApiStatePaged.Success)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, CompeteSolutionResponse.QuestionAndAnswer>) {
        networkStatePagedLiveData.postValue(ApiStatePaged.NextPageLoading)
        executeQuery(params.key) { questions, page ->
            callback.onResult(questions, page)
            networkStatePagedLiveData.postValue(ApiStatePaged.Success)
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CompeteSolutionResponse.QuestionAndAnswer>
    ) {
        networkStatePagedLiveData.postValue(ApiStatePaged.NextPageLoading)
        val offset = params.key
        executeQuery(offset) { questions, page ->
            callback.onResult(questions, page)
            // NoMorePage is posted when the response has no usable next offset, or when a later
            // page comes back empty; for example, offset 20 returning an empty list ends paging.
            if (page == null || (offset > 0 && questions.isEmpty())) networkStatePagedLiveData.postValue(
                ApiStatePaged.NoMorePage
            )
            else networkStatePagedLiveData.postValue(ApiStatePaged.Success)
        }
    }

    fun executeQuery(
            offset: Int,
            callback: (questions: List<CompeteSolutionResponse.QuestionAndAnswer>, page: Int?) -> Unit
    ) {
        // runBlocking holds the calling thread until the request finishes, so the callback runs
        // before the load method returns.
        runBlocking {
            when (val response = service.fetchSolutionForCompeteSession(sessionUId, offset, 10)) {
                is NetworkResponse.Success -> {
                    val nextData = response.body.next
                    // A missing data body becomes an empty list, which the initial load reports as
                    // EmptyData.
                    val questions = response.body.data?.questions ?: emptyList()
                    // The next page key is the "offset" query parameter of the "next" URL
                    val page = nextData?.let { Uri.parse(it).getQueryParameter("offset")?.toIntOrNull() }
                    callback.invoke(questions, page)
                }

                else -> {
                    // A failure posts an error with its offset; the paging callback is not called.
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
