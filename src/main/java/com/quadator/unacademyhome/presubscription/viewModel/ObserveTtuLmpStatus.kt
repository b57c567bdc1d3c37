/*
 * Turns each TTU/LMP status from the repository into LiveData updates, showing either the LMP or
 * the TTU data and clearing the other, then forwards the status.
 */
package com.quadator.unacademyhome.presubscription.viewModel

import com.quadator.consumption.entitiesModule.ttuLmpData.LmpData
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import kotlinx.coroutines.flow.collect

internal suspend fun PreSubscriptionViewModel.observeTtuLmpStatus() {
    ttuCommonRepo.apply {
        ttuLmpStatusFlow.collect {
            // A null status resets everything and skips sendTtuLmpData.
            if (it == null) {
                resetTtuLmpData()
                return@collect
            }

            if (it.featureName == "SALES_LMP") {
                val imageUrls = it.data?.imageUrls
                // Timeout defaults to 120 when the status has none.
                val timeout = it.timeout ?: 120L
                // Clear the TTU data before showing LMP
                ttuStatusData.postValue(TtuStatus())
                ttuQuestionsData.postValue(emptyList())
                lmpData.postValue(
                    LmpData(
                        true,
                        timeout,
                        imageUrls,
                    ),
                )
            } else if (it.featureName == "TTU") {
                val ttuStatus = it.data
                val questions = ttuStatus?.ttuQuestions
                // Missing status or questions leave the previous values in place rather than
                // clearing them.
                if (ttuStatus != null) {
                    ttuStatusData.postValue(ttuStatus)
                }
                if (questions != null) {
                    ttuQuestionsData.postValue(questions)
                }
                // Clear the LMP data while TTU is shown
                lmpData.postValue(
                    LmpData(false, 0L, null),
                )
            } else {
                // Unknown feature names reset both TTU and LMP data, yet are still forwarded
                // below.
                resetTtuLmpData()
            }
            sendTtuLmpData(it)
        }
    }
}
