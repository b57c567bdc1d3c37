package com.quadator.consumption.entitiesModule.offersFaqModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One question and its answer; sortOrder places it in the list. Every property is nullable.
 */
@JsonClass(generateAdapter = true)
data class FaqItem(
    @Json(name = "id") var id: Int?,
    @Json(name = "question") var question: String?,
    @Json(name = "answer") var answer: String?,
    @Json(name = "sortOrder") var sortOrder: Int?
)
