/*
 * Holds a quiz author as decoded from JSON by Moshi; uid is the only required field, and
 * snake_case keys map through @Json.
 */
package com.quadator.consumption.entitiesModule.quizDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizItemDetailsAuthor(
    val username: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    val uid: String,
    val avatar: String?,
    @Json(name = "is_verified_educator") val isVerified: Boolean?,
    @Json(name = "educator_tag") val tag: String?
)
