/*
 * Holds a count, next and previous strings, and a list of Result items; each is nullable, so any
 * of them may be missing from the JSON.
 */
package com.quadator.consumption.entitiesModule.welcomeModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WelcomeData(
        @Json(name = "count")
        val count: Int?,
        @Json(name = "next")
        val next: String?,
        @Json(name = "previous")
        val previous: String?,
        @Json(name = "results")
        val results: List<Result>?
)
