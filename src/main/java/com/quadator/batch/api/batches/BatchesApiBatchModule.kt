/*
 * Suspending call that enrolls or un-enrolls in a program, yielding a map body or an
 * ErrorResponse.
 */
package com.quadator.batch.api.batches

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

interface BatchesApiBatchModule {
    suspend fun enrollOrUnEnrollInBatch(programUid: String, isEnroll: Boolean): NetworkResponse<Map<String, Any?>, ErrorResponse>
}
