/*
 * Holds the parsed course payload of batches, special classes and goals, each null when the JSON
 * lacks it.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducatorCourseResponse(
    @Json(name = "batches")
    val batches: Batches? = null,
    @Json(name = "specialclasses")
    val specialclasses: List<SpecialClassesEdu>? = null,
    @Json(name = "goals")
    val goals: List<Goals>? = null
)
