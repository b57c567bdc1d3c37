/*
 * Loads questions page by page for one entity through the Paging library's page-keyed source,
 * keying each page by a numeric offset. Each load method posts Loading, then passes its key to
 * executeQuery. executeQuery fetches in the given coroutine scope and flattens each returned topic
 * into a header item followed by its questions. It then reports the list with the next key, after
 * which the load method posts Success. Failures and empty pages post an Error instead and never
 * invoke the paging callback.
 */
package com.quadator.askadoubt.paging

import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.quadator.askadoubt.helper.ApiState
import com.quadator.askadoubt.model.QuestionItem
import com.quadator.askadoubt.model.TopicItem
import com.quadator.askadoubt.repository.AadService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class QuestionsDataSource(
    private val aadService: AadService,
    private val entityId: String,
    private val parentTopicItem: TopicItem?,
    private val scope: CoroutineScope,
    val networkStatusLiveData: MutableLiveData<ApiState>
) : PageKeyedDataSource<Int, QuestionItem>() {

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, QuestionItem>
    ) {
        networkStatusLiveData.postValue(ApiState.Loading)
        // The first page always starts at offset 0 and reports a null previous key, so paging only
        // moves forward from it.
        executeQuery(0) { list, nextPageKey ->
            callback.onResult(list, null, nextPageKey)
            networkStatusLiveData.postValue(ApiState.Success)
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, QuestionItem>
    ) {
        networkStatusLiveData.postValue(ApiState.Loading)
        executeQuery(params.key) { list, nextPageKey ->
            callback.onResult(list, nextPageKey)
            networkStatusLiveData.postValue(ApiState.Success)
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, QuestionItem>
    ) {
        networkStatusLiveData.postValue(ApiState.Loading)
        executeQuery(params.key) { list, nextPageKey ->
            callback.onResult(list, nextPageKey)
            networkStatusLiveData.postValue(ApiState.Success)
        }
    }

    fun executeQuery(
        offset: Int,
        callback: (
            list: List<QuestionItem>,
            nextPageKey: Int?
        ) -> Unit
    ) {
        scope.launch {
            // The callback runs later inside this coroutine, so the load method returns before any
            // data arrives.
            when (val questionsResponse = aadService.fetchQuestions(entityId, offset, 10)) {
                is NetworkResponse.Success -> {
                    val nextUrl = questionsResponse.body.nextUrl
                    val items = questionsResponse.body.items
                    val questionsList = ArrayList<QuestionItem>()
                    // A null or empty item list posts Error with default ErrorData and skips the
                    // callback, so paging gets no result for this key.
                    if (items.isNullOrEmpty()) {
                        networkStatusLiveData.postValue(ApiState.Error(NetworkResponse.ErrorData()))
                        return@launch
                    }
                    // The next page key is the "offset" query parameter of the next page URL, if any
                    val nextOffset = nextUrl?.run { Uri.parse(this).getQueryParameter("offset")?.toIntOrNull() }
                    // Topic A with questions q1 and q2, followed by topic B with none, yields the
                    // rows A-header, q1, q2, B-header.
                    items.forEach { topicItem ->
                        questionsList.add(prepareHeaderQuestionItemUsingTopic(topicItem))
                        // Each topic is linked to the whole response body and to this source's
                        // parentTopicItem, and each question is linked to its topic.
                        topicItem.parent = questionsResponse.body
                        topicItem.parentTopicItem = parentTopicItem
                        topicItem.questions?.forEach { questionItem ->
                            questionItem.parent = topicItem
                            questionsList.add(questionItem)
                        }
                    }
                    // A null nextOffset (no next URL, or no numeric offset parameter) ends forward
                    // paging; a next URL carrying offset=20 makes 20 the key of the next
                    // loadAfter.
                    callback(questionsList, nextOffset)
                }

                else -> {
                    networkStatusLiveData.postValue(ApiState.Error(questionsResponse.errorData))
                }

            }

        }
    }

    /**
     * Builds a row from the topic's id, uId, title, subTitle and rank, tagged
     * "questions_group_header", with the other six fields null.
     */
    fun prepareHeaderQuestionItemUsingTopic(topicItem: TopicItem) =
        QuestionItem(
            topicItem.id,
            topicItem.uId,
            topicItem.title,
            topicItem.subTitle,
            topicItem.rank,
            "questions_group_header",
            null,
            null,
            null,
            null,
            null,
            null
        )
}
