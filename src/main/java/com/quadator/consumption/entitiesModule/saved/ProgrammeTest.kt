/*
 * Holds one nullable integer read from the JSON key "programme_type".
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgrammeTest(
    @Json(name = "programme_type")
    val programmeType: Int?
)
