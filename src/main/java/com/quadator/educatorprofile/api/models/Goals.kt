/*
 * Groups a list of Courses with an optional id and name, all nullable and null by default, for
 * JSON binding through Moshi.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Goals(
    @Json(name = "courses")
    val courses: List<Courses>? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "name")
    val name: String? = null
)
