/*
 * Holds the programme type number read from the programme_type JSON key.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgrammeTest(
    @Json(name = "programme_type") val programmeType: Int?
)
