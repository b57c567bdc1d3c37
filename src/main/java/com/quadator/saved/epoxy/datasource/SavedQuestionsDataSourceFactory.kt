/*
 * Creates a new SavedQuestionDataSource each time paging asks, passing the current keyword and
 * list mode. Every source shares one networkStatusLiveData, so observers keep a single status
 * stream across refreshes. Each new source is also posted to savedQuestionDataSourceLiveData, so
 * callers can reach the latest one.
 */
package com.quadator.saved.epoxy.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.ListMode
import com.quadator.saved.data.remote.QuestionResult
import com.quadator.saved.repository.SavedService

class SavedQuestionsDataSourceFactory(
    private val service: SavedService,
    private val goalUid: String,
    private val filters: String
) : DataSource.Factory<Int, QuestionResult>() {
    /**
     * Read only in create(), so a change applies only to the next source created.
     */
    var keyWord: String=""
    val savedQuestionDataSourceLiveData = MutableLiveData<SavedQuestionDataSource>()
    val networkStatusLiveData = MutableLiveData<ApiStatePaged>()
    /**
     * Private and never reassigned here, so every source runs in DATA mode and sends the filters.
     */
    private var savedQuestionListMode = ListMode.DATA

    override fun create(): DataSource<Int, QuestionResult> {
        val topicDataSource = SavedQuestionDataSource(
            service,
            goalUid,
            networkStatusLiveData,
            keyWord,
            filters,
            savedQuestionListMode
        )
        // postValue delivers on the main thread later, not during create().
        savedQuestionDataSourceLiveData.postValue(topicDataSource)
        return topicDataSource
    }
}
