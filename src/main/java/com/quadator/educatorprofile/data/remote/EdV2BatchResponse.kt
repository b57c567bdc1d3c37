/*
 * Wraps the batch list under the JSON key results; it is null when absent.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EdV2BatchResponse(@Json(name = "results") val batchList: List<EdV2Batch?>? = null)
