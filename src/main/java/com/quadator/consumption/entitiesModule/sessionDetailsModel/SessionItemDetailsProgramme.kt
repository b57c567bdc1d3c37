/*
 * Holds the programme object nested in a session item, with snake_case keys mapped through @Json.
 * uid is the only non-null field, so a programme without it fails to decode.
 */
package com.quadator.consumption.entitiesModule.sessionDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionItemDetailsProgramme(
    val name: String?,
    val uid: String,
    @Json(name = "cover_photo")
    val coverPhoto: String?,
    @Json(name = "programme_type")
    val programmeType: Int?,
    @Json(name = "is_special")
    val isSpecial: Boolean?,
    val goal: SessionItemDetailsGoal?,
    val author: SessionItemDetailsAuthor?,
    val slug: String?
)
