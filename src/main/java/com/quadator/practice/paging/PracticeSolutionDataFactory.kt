/*
 * Supplies paging data sources of solution question-and-answer items for one session. Each create
 * call builds a new PracticeSolutionDataSource and passes it the factory's own network-status and
 * accuracy LiveData, so observers keep one stream across recreated sources. The new source is then
 * published through solutionDataSource.
 */
package com.quadator.practice.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.practice.api.data.response.PracticeSessionResponse
import com.quadator.practice.data.models.response.PracticeSolutionResponse
import com.quadator.practice.data.repository.PracticeFeatureApiService

class PracticeSolutionDataFactory(private val service: PracticeFeatureApiService, private val sessionUId: String, private val questionViewed: Int) :
    DataSource.Factory<Int, PracticeSessionResponse.QuestionAndAnswer>() {

    val solutionDataSource = MutableLiveData<PracticeSolutionDataSource>()
    val networkStatusLiveData = MutableLiveData<ApiStatePaged>()
    val accuracyLiveData = MutableLiveData<PracticeSolutionResponse.Accuracy?>()

    override fun create(): DataSource<Int, PracticeSessionResponse.QuestionAndAnswer> {
        val tutorialDataSource = PracticeSolutionDataSource(service, networkStatusLiveData, accuracyLiveData, sessionUId, questionViewed)
        // postValue hands the source to main-thread observers asynchronously, so they can reach
        // the latest instance even when create runs off the main thread.
        solutionDataSource.postValue(tutorialDataSource)
        return tutorialDataSource
    }
}
