/*
 * Holds one programme as read from JSON, with snake_case keys mapped to fields; only uid is
 * non-null, and author holds a nested author object.
 */
package com.quadator.consumption.entitiesModule.quizDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizItemDetailsProgramme(
    val name: String?,
    val uid: String,
    @Json(name = "cover_photo")
    val coverPhoto: String?,
    @Json(name = "programme_type")
    val programmeType: Int?,
    @Json(name = "is_special")
    val is_special: Boolean?,
    val author: QuizItemDetailsAuthor?,
    val slug: String?
)
