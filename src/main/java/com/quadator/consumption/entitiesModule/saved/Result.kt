/*
 * Holds the optional notes and live-class parts of a saved result.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(
    val notes: Notes?,
    @Json(name = "liveclass") val liveClass: LiveClass?
)
