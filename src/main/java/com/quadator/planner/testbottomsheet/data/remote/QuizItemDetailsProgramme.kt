/*
 * Holds one programme record read from JSON, mapping snake_case keys such as cover_photo onto
 * properties. Only uid is non-null, so a payload lacking uid cannot produce this object.
 */
package com.quadator.planner.testbottomsheet.data.remote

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
    @Json(name = "is_enrolled")
    val is_enrolled: Boolean?,
    @Json(name = "is_iconic")
    val is_iconic: Boolean?,
    val author: QuizItemDetailsAuthor?,
    val slug: String?,
)
