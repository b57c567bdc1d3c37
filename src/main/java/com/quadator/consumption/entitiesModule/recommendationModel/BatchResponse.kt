/*
 * Wraps the list of batch cards that a response carries under its data key.
 */
package com.quadator.consumption.entitiesModule.recommendationModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchResponse(
    @Json(name = "data")
    val batchList: List<BatchCard>?
)
