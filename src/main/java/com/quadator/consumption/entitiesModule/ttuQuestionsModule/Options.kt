/*
 * Holds one answer choice of a question: its identifier, text and rank, each nullable and mutable.
 */
package com.quadator.consumption.entitiesModule.ttuQuestionsModule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Options(
    @Json(name = "uid")
    var uid: String?,
    @Json(name = "content")
    var content: String?,
    @Json(name = "rank")
    var rank: Int?
)
