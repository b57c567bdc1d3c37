/*
 * Holds the list found under the JSON key data, or null when absent.
 */
package com.quadator.plus.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionalBatchResponse(
    @Json(name = "data") val data: List<PromotionalBatch>? = null
)
