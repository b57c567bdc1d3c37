/*
 * Holds a past session's quiz id, score, total marks, start time and state flags. The @Json names
 * map the snake_case keys, and givenInCenter reads given_in_centre. Every field is nullable, so
 * absent keys yield null.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json

data class PreviousSession(
    @Json(name = "is_es_analytics")
    val is_es_analytics: Boolean?,
    @Json(name = "is_live")
    val is_live: Boolean?,
    @Json(name = "quiz_uid")
    val quiz_uid: String?,
    @Json(name = "score")
    val score: Double?,
    @Json(name = "start_time")
    val start_time: String?,
    @Json(name = "total_marks")
    val total_marks: Int?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "expired")
    val expired: Boolean?,
    @Json(name = "given_in_centre")
    val givenInCenter: Boolean?,
    @Json(name = "upload_state")
    val upload_state: Int?,
)
