/*
 * Holds live session stats, with the JSON key live_count mapped to count.
 */
package com.quadator.openhouse.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OHSessionStats(
    val uid: String = "",
    @Json(name="live_count")
    val count: Int = 0,
    val status: Int = 0
)
