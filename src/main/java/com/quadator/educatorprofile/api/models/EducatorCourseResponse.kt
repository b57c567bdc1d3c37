/*
 * Holds the course payload of batches, special classes and goals, each nullable and defaulting to
 * null when its key is absent.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducatorCourseResponse (
    @Json(name = "batches")
    val batches : Batches? = null,

    @Json(name = "specialclasses")
    val specialclasses : List<Specialclasses>? = null,

    @Json(name = "goals")
    val goals : List<Goals>? = null
)
