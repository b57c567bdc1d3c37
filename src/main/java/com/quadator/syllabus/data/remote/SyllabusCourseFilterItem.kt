/*
 * One filter choice: a nullable numeric code paired with its nullable display_name label.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyllabusCourseFilterItem(
    @param:Json(name = "code")
    val code: Int?,
    @param:Json(name = "display_name")
    val displayName: String?
)
