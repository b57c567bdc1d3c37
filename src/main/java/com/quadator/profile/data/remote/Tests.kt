/*
 * Nullable count read from the JSON key "total"; UserStats nests it under "tests_completed".
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tests(
    @Json(name = "total") val count: Long?
)
