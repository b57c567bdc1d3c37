/*
 * Carries the optional prefix, tint and end time of a banner's time strip, each mapped to a
 * snake_case JSON key.
 */
package com.quadator.consumption.entitiesModule.bannerData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeStripInfo(
    @Json(name = "prefix") var prefix: String? = null,
    @Json(name = "tint") var tint: String? = null,
    @Json(name = "end_time") var endTime: String? = null
)
