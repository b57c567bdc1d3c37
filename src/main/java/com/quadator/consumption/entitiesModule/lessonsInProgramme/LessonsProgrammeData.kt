/*
 * Holds a count, next and previous strings, and a list of Result items, each taken from the
 * matching JSON key; all are nullable.
 */
package com.quadator.consumption.entitiesModule.lessonsInProgramme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LessonsProgrammeData(
    @Json(name = "count")
    var count: Long?,
    @Json(name = "next")
    var next: String?,
    @Json(name = "previous")
    var previous: String?,
    @Json(name = "results")
    var results: List<Result>?
)
