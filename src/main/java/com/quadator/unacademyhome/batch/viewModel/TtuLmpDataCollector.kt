/*
 * Maps each TTU/LMP flow emission onto BatchViewModel's ttuStatusData, ttuQuestionsData and
 * lmpData according to featureName. A null value or an unknown feature resets them through
 * resetTtuLmpData. Updates use postValue, so they can be sent from a background coroutine.
 */
package com.quadator.unacademyhome.batch.viewModel

import com.quadator.consumption.entitiesModule.ttuLmpData.LmpData
import com.quadator.consumption.entitiesModule.ttuLmpData.TtuLmpData
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus

import kotlinx.coroutines.flow.FlowCollector

class TtuLmpDataCollector(private val model: BatchViewModel): FlowCollector<TtuLmpData?> {
    override suspend fun emit(value: TtuLmpData?) {
        value?.let { ttuLmpData ->
            when (ttuLmpData.featureName) {
                "SALES_LMP" -> {
                    val data = ttuLmpData.data
                    val lmpData = LmpData(
                        true,
                        ttuLmpData.timeout ?: 120L,
                        data?.imageUrls
                    )
                    model.ttuStatusData.postValue(TtuStatus())
                    model.ttuQuestionsData.postValue(listOf())
                    model.lmpData.postValue(lmpData)
                }
                "TTU" -> {
                    val ttuStatus = ttuLmpData.data
                    val questions = ttuLmpData.data?.ttuQuestions
                    ttuStatus?.let {
                        model.ttuStatusData.postValue(it)
                    }
                    questions?.let {
                        model.ttuQuestionsData.postValue(it)
                    }
                    model.lmpData.postValue(LmpData(false, 0L, null))
                }
                else -> {
                    model.resetTtuLmpData()
                }
            }
        } ?: run {
            model.resetTtuLmpData()
        }
    }
}
