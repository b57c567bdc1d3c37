/*
 * Holds one FAQ entry read from JSON; every field is nullable and defaults to null when its key is
 * absent.
 */
package com.quadator.consumption.entitiesModule.welcomeModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaqResponse(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "question") val question: String? = null,
    @Json(name = "answer") val answer: String? = null,
    @Json(name = "sortOrder") val sortOrder: Int? = null,
)
