/*
 * Holds an optional syllabus type and target year strings read from JSON, each null when absent.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaInfo(

    @Json(name = "syllabus_type")
    val syllabusType: Int? = null,

    @Json(name = "target_year")
    val targetYear: List<String>? = null
)
