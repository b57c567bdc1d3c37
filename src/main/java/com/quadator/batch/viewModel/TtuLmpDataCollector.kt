/*
 * Routes each TTU/LMP emission to the view model's three LiveData by feature name. A sales LMP
 * payload enables LMP and clears the TTU status and questions. A TTU payload posts its status and
 * questions and disables LMP. A null emission or any other name resets everything through
 * resetTtuLmpData.
 */
package com.quadator.batch.viewModel

import com.quadator.consumption.entitiesModule.ttuLmpData.LmpData
import com.quadator.consumption.entitiesModule.ttuLmpData.TtuLmpData
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import kotlinx.coroutines.flow.FlowCollector

internal class TtuLmpDataCollector(private val viewModel: BatchViewModel) : FlowCollector<TtuLmpData?> {

    override suspend fun emit(value: TtuLmpData?) {
        value?.let { ttuLmpData ->
            when (ttuLmpData.featureName) {
                "SALES_LMP" -> {
                    // A missing timeout defaults to 120.
                    val lmpData = LmpData(
                        lmpAvailable = true,
                        timeout = ttuLmpData.timeout ?: 120L,
                        imageUrls = ttuLmpData.data?.imageUrls
                    )

                    viewModel.ttuStatusData.postValue(TtuStatus())
                    viewModel.ttuQuestionsData.postValue(listOf())
                    viewModel.lmpData.postValue(lmpData)
                }

                "TTU" -> {
                    val ttuStatusModel = ttuLmpData.data
                    val questions = ttuLmpData.data?.ttuQuestions

                    // A null status or null question list leaves the previously posted value in
                    // place, whereas the LMP branch clears both.
                    if (ttuStatusModel != null) {
                        viewModel.ttuStatusData.postValue(ttuStatusModel)
                    }

                    questions?.let {
                        viewModel.ttuQuestionsData.postValue(it)
                    }

                    viewModel.lmpData.postValue(LmpData(lmpAvailable = false, timeout = 0L, imageUrls = null))
                }

                else -> viewModel.resetTtuLmpData()
            }

        } ?: viewModel.resetTtuLmpData()
    }
}
