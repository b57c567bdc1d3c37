/*
 * Suspending call that enrolls in or unenrolls from a batch by uid, returning a NetworkResponse
 * typed with a map body and an ErrorResponse error.
 */
package com.quadator.home.api.batches

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

interface BatchesApi {
    suspend fun enrollOrUnEnrollInBatch(batchUid: String, isEnroll: Boolean): NetworkResponse<Map<String, Any>, ErrorResponse>
}
