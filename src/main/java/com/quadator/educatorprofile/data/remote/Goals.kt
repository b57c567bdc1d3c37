/*
 * A named group of Courses with an id, read from JSON, with every field nullable and defaulting to
 * null.
 */
package com.quadator.educatorprofile.data.remote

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
