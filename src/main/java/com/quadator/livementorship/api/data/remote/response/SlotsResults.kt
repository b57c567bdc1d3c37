/*
 * One day string, its Slot list, and an optional Long mapped from date_in_milli_sec.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SlotsResults(
        val day: String,
        val slots: List<Slot>,
        @Json(name = "date_in_milli_sec") val dayInMillis: Long? = null
)
