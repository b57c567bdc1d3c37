/*
 * Maps BatchesApiBatchModule onto BatchRepository by turning the enroll flag into a request body
 * and returning the repository's NetworkResponse unchanged.
 */
package com.quadator.batch

import com.quadator.batch.api.batches.BatchesApiBatchModule
import com.quadator.batch.repository.BatchRepository
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

class BatchesApiBatchModuleImpl(private val batchRepository: BatchRepository) :
    BatchesApiBatchModule {
    override suspend fun enrollOrUnEnrollInBatch(
        batchUid: String,
        enroll: Boolean
    ): NetworkResponse<Map<String, Any?>, ErrorResponse> {
        // The body is a single-entry map, so for example enroll = false sends {"enroll": false};
        // "as Any" makes the map's value type Any.
        return batchRepository.enrollOrUnenrollInBatch(
            batchUid,
            mapOf("enroll" to enroll as Any)
        )
    }
}
