/*
 * Wraps a nullable list of BatchData, whose entries may themselves be null, plus the batches_count
 * integer; absent keys give null.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Batches(
        @Json(name="batches")
        val batches: List<BatchData?>? = null,
        @Json(name="batches_count")
        val batchesCount: Int? = null
)
