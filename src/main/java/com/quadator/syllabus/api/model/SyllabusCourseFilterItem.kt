/*
 * One filter option: a numeric code paired with its display name from display_name.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyllabusCourseFilterItem(
    val code: Int?,
    @Json(name = "display_name") val displayName: String?
)
