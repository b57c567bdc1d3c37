/*
 * Carries the count read from enrolled_batch_count. Moshi reads and writes it through
 * MultiBatchJoinedStatusResponseJsonAdapter.
 */
package com.quadator.consumption.entitiesModule.batchGroupDetail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultiBatchJoinedStatusResponse(
    @Json(name = "enrolled_batch_count") val enrolledBatchCount: Int? = null
)
