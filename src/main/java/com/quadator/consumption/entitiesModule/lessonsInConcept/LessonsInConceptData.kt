/*
 * Moshi maps this paged JSON object here; count, next, previous and results are all nullable, so
 * any of them may be absent.
 */
package com.quadator.consumption.entitiesModule.lessonsInConcept

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LessonsInConceptData (
    @Json(name = "count")
    var count: Long?,
    @Json(name = "next")
    var next: String?,
    @Json(name = "previous")
    var previous: String?,
    @Json(name = "results")
    var results: List<Result>?
)
