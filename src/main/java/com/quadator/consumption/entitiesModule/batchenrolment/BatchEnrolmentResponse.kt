/*
 * Wraps a nullable list of batches under the JSON key data.
 */
package com.quadator.consumption.entitiesModule.batchenrolment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchEnrolmentResponse(
        val data: List<BatchData>?
)
