/*
 * Routes each TtuLmpData emission into the view model's TTU and LMP LiveData, with featureName
 * choosing the branch. Null data or any other feature name goes through resetTtuLmpData. Values
 * are sent with postValue, so the collector may run on any thread.
 */
package com.quadator.presubscription.viewModel

import com.quadator.consumption.entitiesModule.ttuLmpData.LmpData
import com.quadator.consumption.entitiesModule.ttuLmpData.TtuLmpData
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import kotlinx.coroutines.flow.FlowCollector

internal class TtuLmpDataCollector(
    private val viewModel: PreSubscriptionViewModel
) : FlowCollector<TtuLmpData?> {
    override suspend fun emit(data: TtuLmpData?) {
        data?.let {
            if (data.featureName == "SALES_LMP") {
                val imageUrls = data.data?.imageUrls
                val duration = data.timeout
                // LMP is switched on with the given image URLs, and a missing timeout falls back
                // to 120L.
                val lmpData = LmpData(
                    true,
                    duration ?: 120L,
                    imageUrls
                )
                // TTU status and questions are reset whenever the LMP branch is taken.
                viewModel.ttuStatusData.postValue(TtuStatus())
                viewModel.ttuQuestionsData.postValue(emptyList())
                viewModel.lmpData.postValue(lmpData)
            } else if (data.featureName == "TTU") {
                val ttuData = data.data
                val ttuQuestions = data.data?.ttuQuestions
                ttuData?.let { viewModel.ttuStatusData.postValue(it) }
                ttuQuestions?.let { viewModel.ttuQuestionsData.postValue(it) }
                // LMP is switched off with zero duration and no images, while status and questions
                // are posted only when present.
                val lmpData = LmpData(
                    false,
                    0L,
                    null
                )
                viewModel.lmpData.postValue(lmpData)
            } else viewModel.resetTtuLmpData()
            // Every non-null emission, including an unknown feature that was just reset, still
            // reaches sendTtuLmpData.
            viewModel.sendTtuLmpData(it)
        } ?: viewModel.resetTtuLmpData()
    }
}
