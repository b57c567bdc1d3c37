/*
 * Holds one question as received in JSON: identifier, rank, text, category and type codes, credit,
 * and its list of answer Options, all nullable.
 */
package com.quadator.consumption.entitiesModule.ttuQuestionsModule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TtuQuestion(
    @Json(name = "uid")
    var uid: String?,
    @Json(name = "rank")
    var rank: Int?,
    @Json(name = "content")
    var content: String?,
    @Json(name = "question_category")
    var questionCategory: Int?,
    @Json(name = "question_type")
    var questionType: Int?,
    @Json(name = "options")
    var options: List<Options>?,
    @Json(name = "credit")
    var credit: Int?
)
