/*
 * Collects constants updates and stores the answer celebration time limit on the view model, using
 * 10 when the constants or that field is null.
 */
package com.quadator.compete.viewmodels

import com.quadator.consumption.entitiesModule.commonModels.ConstantsInfo
import kotlinx.coroutines.flow.FlowCollector

internal class AnswerCelebrationLimitCollector(
    private val model: CompeteGamePlayViewModel,
) : FlowCollector<ConstantsInfo?> {
    override suspend fun emit(value: ConstantsInfo?) {
        val celebrationSpeedLimit = value?.competeAnswerCelebrationTimeLimit ?: 10
        model.answerCelebrationSpeedLimit = celebrationSpeedLimit
    }
}
