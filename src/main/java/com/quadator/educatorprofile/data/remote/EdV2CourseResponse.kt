/*
 * Wraps the course list found under the JSON key results; absent results yields null.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EdV2CourseResponse(
    @Json(name = "results")
    val courseList: List<EdV2Course>? = null
)
