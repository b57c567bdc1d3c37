/*
 * Holds the batch cards read from the JSON data key, or null.
 */
package com.quadator.setup.api.recommendation.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchResponse(
    @Json(name = "data") val batchList: List<BatchCard>?
)
