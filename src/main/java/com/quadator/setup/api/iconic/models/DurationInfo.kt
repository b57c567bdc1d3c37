/*
 * Holds a duration as a nullable value, a unit and a session debit count, mapped from snake_case
 * JSON keys.
 */
package com.quadator.setup.api.iconic.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DurationInfo(
    @Json(name = "session_debit_count")
    val sessionDebitCount: Int?,
    @Json(name = "unit")
    val unit: String?,
    @Json(name = "value")
    val value: Int?,
)
