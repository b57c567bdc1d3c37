/*
 * Holds one course as Moshi reads it. The Json annotations map snake_case keys such as cover_photo
 * to properties. Only name is non-nullable, so any other key may be absent or null.
 */
package com.quadator.consumption.entitiesModule.coursemodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Course(
    val id: Int?,
    val name: String,
    val uid: String?,
    @Json(name = "cover_photo")
    val coverPhoto: String?,
    @Json(name = "programme_type")
    val programmeType: Int?,
    @Json(name = "is_special")
    val isSpecial: Boolean?,
    val slug: String?,
    val goal: Goal?,
    @Json(name = "is_enrolled")
    val isEnrolled: Boolean?,
    @Json(name = "is_live")
    val isLive: Boolean?,
)
