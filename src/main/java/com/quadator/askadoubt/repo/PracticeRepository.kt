/*
 * Forwards a request for practice details to PracticeService and returns its NetworkResponse
 * unchanged.
 */
package com.quadator.askadoubt.repo

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.practicemodel.DppPracticeResponse
import com.quadator.consumption.networkingModule.apiServices.PracticeService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import javax.inject.Inject

class PracticeRepository @Inject constructor(
    private val service: PracticeService
)  {

    /**
     * Both type parameters are nullable here, so callers must handle a null body on success as
     * well as on failure.
     */
    suspend fun fetchDppPracticeDetails(
        goalId: String,
        userBatchId: String
    ): NetworkResponse<DppPracticeResponse?, ErrorResponse?> {
        return service.fetchDppPracticeDetails(
            goalId, userBatchId)
    }
}
