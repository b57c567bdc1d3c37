/*
 * Maps a JSON contest object whose every property is nullable, so any key may be absent or null;
 * quiz_details nests a QuizDetails object.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Contest(
    @Json(name = "cover_photo")
    val cover_photo: String?,
    @Json(name = "current_epoch")
    val current_epoch: Int?,
    @Json(name = "duration_for_join_cta")
    val duration_for_join_cta: Int?,
    @Json(name = "goal_name")
    val goal_name: String?,
    @Json(name = "goal_uid")
    val goal_uid: String?,
    @Json(name = "is_live")
    val is_live: Boolean?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "quiz_details")
    val quiz_details: QuizDetails?,
    @Json(name = "starts_at")
    val starts_at: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "uid")
    val uid: String?
)
