/*
 * Builds the data sources for paged solution questions and answers for one session. Each data
 * source is created from the same API service, session uid and shared network-status LiveData, and
 * the most recent one is published so observers can reach it.
 */
package com.quadator.compete.paging.source

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.quadator.compete.data.models.response.CompeteSolutionResponse
import com.quadator.compete.data.repository.CompeteFeatureApiService
import com.quadator.consumption.networkingModule.ApiStatePaged

class CompeteSolutionsDataFactory (private val service: CompeteFeatureApiService, private val sessionUId: String) : DataSource.Factory<Int, CompeteSolutionResponse.QuestionAndAnswer>() {

    /**
     * A single instance is handed to every data source this factory creates, so its status carries
     * over when the data source is replaced.
     */
    val networkStatusLiveData = MutableLiveData<ApiStatePaged>()
    val solutionDataSource = MutableLiveData<CompeteSolutionsDataSource>()

    override fun create(): DataSource<Int, CompeteSolutionResponse.QuestionAndAnswer> {
        val solutionDataSource = CompeteSolutionsDataSource(service, networkStatusLiveData, sessionUId)
        // postValue sets the value asynchronously on the main thread, so observers may see the new
        // source after create has returned.
        this.solutionDataSource.postValue(solutionDataSource)
        return solutionDataSource
    }
}
