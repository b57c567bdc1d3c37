/*
 * An author profile inside the quiz details JSON. QuizItemDetailsAuthorJsonAdapter reads and
 * writes it using the snake_case keys named in @Json.
 */
package com.quadator.planner.testbottomsheet.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.commonModels.LevelInfo

/**
 * uid is the only non-nullable property, so parsing fails without it. Every other key may be
 * missing or null.
 */
@JsonClass(generateAdapter = true)
data class QuizItemDetailsAuthor(
    val username: String?,
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "last_name")
    val lastName: String?,
    val uid: String,
    val avatar: String?,
    @Json(name = "is_verified_educator")
    val isVerified: Boolean?,
    @Json(name = "educator_tag")
    val tag: String?,
    @Json(name = "level_info")
    val levelInfo: LevelInfo?,
)
