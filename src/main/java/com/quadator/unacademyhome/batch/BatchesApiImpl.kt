/*
 * Adapts BatchesApi to BatchRepository by wrapping the enroll flag in a one-entry map under the
 * key enroll. The repository's network response is returned unchanged.
 */
package com.quadator.unacademyhome.batch

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.home.api.batches.BatchesApi
import com.quadator.unacademyhome.batch.repository.BatchRepository

class BatchesApiImpl(private val batchRepository: BatchRepository): BatchesApi {
    override suspend fun enrollOrUnEnrollInBatch(
        batchUid: String?,
        isEnroll: Boolean
    ): NetworkResponse<Map<String, Any>, ErrorResponse> {
        return batchRepository.enrollOrUnenrollInBatch(batchUid, mapOf("enroll" to isEnroll))
    }
}
