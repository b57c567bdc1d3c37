/*
 * Holds one optional live_at string, which defaults to null when the JSON omits it.
 */
package com.quadator.enrollments.data.remote.batch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Properties(
    @Json(name = "live_at") val liveAt: String? = null
)
